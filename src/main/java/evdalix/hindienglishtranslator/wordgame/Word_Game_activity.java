/*
 * Runs a ten-question word quiz: each round shows one word and four meanings, and the player taps
 * the meaning that belongs to the word. loadQuestion fills the screen from four random words and
 * puts the correct meaning into the tag of exactly one button. Each option listener marks the
 * answer by comparing every button's text with its tag. The fields score, questionIndex and
 * answered carry the game state between the listeners and the delayed tasks they post. After the
 * tenth answer a dialog shows the score and either restarts the activity or closes it.
 */
package evdalix.hindienglishtranslator.wordgame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.RandomUtil;
import unnamed.WordRepository;

/**
 * Activity that hosts the quiz. The option listeners are attached in onCreate and depend on the
 * views, word list and context it sets up.
 */
public class Word_Game_activity extends AppCompatActivity {
    /**
     * The listeners set this to this same instance before bumping questionIndex, so
     * activity.questionIndex++ changes the shared counter.
     */
    private Word_Game_activity activity;
    /**
     * Set to this activity at the end of onCreate and used as the context of the end-of-game
     * dialog.
     */
    Context context;
    int tries = 0;
    /**
     * After each correct answer this holds score minus maxScore; for example, 3 correct answers
     * give 3 - 10 = -7.
     */
    int scoreDifference;

    /**
     * The four answer buttons are positional. loadQuestion puts the meaning of words.get(0) on
     * option1 through words.get(3) on option4, and only one of them carries a non-null tag per
     * round.
     */
    Button option1Button, option2Button, option3Button, option4Button;
    TextView questionCounterView, wordView, yourOptionView;
    ImageView backImage;
    /**
     * Current score, maximum score and current question number. The score is shown
     * in the result dialog at the end of the game.
     */
    int score = 0;
    /**
     * Only read to compute scoreDifference. The dialog text and the round limit use the literal
     * 10.
     */
    int maxScore = 10;
    int questionIndex = 1; // question serial number (1-10)
    /**
     * Set by the first tap on an option and cleared when the next question loads, so each question
     * takes one answer and the last one leaves the buttons inactive.
     */
    boolean answered = false;
    /**
     * Word source simply returns us random words when asked for
     */
    WordRepository wordSource;

    /**
     * Words required for single round will be stored in this
     */
    List<Word> words;
    /**
     * Text form of questionIndex. It is written before a next-question task is posted and read by
     * that task to build the counter label.
     */
    String questionNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wordgame_activity);
        // Hides the status bar for the whole game screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The back arrow in the layout behaves like the system back key.
        backImage=(ImageView) findViewById(R.id.Iv_back_creation);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        questionCounterView = (TextView) findViewById(R.id.txtDisplayQuestion);
        wordView = (TextView) findViewById(R.id.txtQuestion);

        option1Button = (Button) findViewById(R.id.btnAns1);
        option2Button = (Button) findViewById(R.id.btnAns2);
        option3Button = (Button) findViewById(R.id.btnAns3);
        option4Button = (Button) findViewById(R.id.btnAns4);

        // Repository built with this activity that supplies the four random words for each round.
        wordSource = new WordRepository(this);
        words = new ArrayList<Word>();
        // The first question is loaded only on API 16 or higher, matching the @RequiresApi on
        // loadQuestion; on older versions the word and options keep whatever the layout defines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            loadQuestion();

        /***
         * Set onclick listeners for 4 options
         */
        option1Button.setOnClickListener(new Option1ClickListener());
        // Each option has its own listener class. The four differ only in which button earns the
        // point and gets the wrong background when tapped.
        option2Button.setOnClickListener(new Option2ClickListener());
        option3Button.setOnClickListener(new Option3ClickListener());
        option4Button.setOnClickListener(new Option4ClickListener());

        // Loads the font from the app's assets each time the activity is created and applies it to
        // the labels only; the option buttons keep their default typeface.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");
        questionCounterView.setTypeface(typeface);
        wordView.setTypeface(typeface);
         // Set after loadQuestion, which does not need it, but before any answer can be given,
         // because the final dialog is built with it.
         context=this;

        yourOptionView=(TextView) findViewById(R.id.txt_youroption);
        yourOptionView.setTypeface(typeface);
    }

    /**
     * Handles taps on the first option. The tapped button turns correct or wrong, and the other
     * three show correct only if they hold the answer, so a wrong tap still reveals the right
     * option. It then either schedules the next question or, on question 10, shows the result
     * dialog.
     */
    class Option1ClickListener implements View.OnClickListener {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View v) {
            // Ignores further taps until loadQuestion clears the flag. This covers the one-second
            // wait before the next question and the finished state after question 10.
            if (answered) {
                return;
            }
            answered = true;
            // A button is the answer when its text equals its tag. The other buttons have a null
            // tag and String.equals(null) is false, so a button showing the same meaning text
            // never counts unless it carries the tag.
            if (option1Button.getText().toString().equals(option1Button.getTag())) {
                option1Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
                score++;
                scoreDifference = score - maxScore;
            } else {
                option1Button.setBackgroundResource(R.drawable.wordgame_btn_wrong);
            }

            if (option2Button.getText().toString().equals(option2Button.getTag())) {
                option2Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
            } else {
                option2Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }

            if (option3Button.getText().toString().equals(option3Button.getTag())) {
                option3Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
            } else {
                option3Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }
            if (option4Button.getText().toString().equals(option4Button.getTag())) {
                option4Button.setBackgroundResource(R.drawable.wordgame_btn_correct);

            } else {
                option4Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }

            // Question numbers run from 1 to 10. A tap on question 1 moves the counter to 2, and
            // so on, while a tap on question 10 skips the increment and ends the game, so ten
            // answers are taken in all.
            if (questionIndex < 10) {
                // activity is this same instance, so the increment below is the shared
                // questionIndex that the dialog branch and the next-question task rely on.
                activity = Word_Game_activity.this;
                activity.questionIndex++;
                questionNumber = String.valueOf(questionIndex);
                // A Handler created with no arguments binds to the current thread's looper, here
                // the main one. The task therefore runs on the UI thread after 1000 ms, and the
                // coloured answer stays visible for that second.
                Handler handler = new Handler();
                handler.postDelayed(new Option1NextQuestionTask()
                        , 1000); // loads next question after 1 second
            }
            else if(questionIndex==10)
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("Quiz");
                // Shows the raw count of correct answers; for example, 7 gives "Your have Score 7
                // Out of 10 ".
                builder.setMessage("Your have Score "+score+" Out of 10 ");
                // Because it is cancelable, the dialog can be dismissed with back or an outside
                // tap. That path runs neither button, so the activity stays open with answered
                // still true and no option responding.
                builder.setCancelable(true);
                builder.setPositiveButton("Play again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Play again starts a fresh instance of this activity, which begins with
                        // score 0 and questionIndex 1, and closes this finished one.
                        startActivity(new Intent(Word_Game_activity.this, Word_Game_activity.class));
                        dialogInterface.cancel();
                        finish();
                    }
                });
                // Dismisses the dialog and closes the game screen without starting a new round.
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        finish();
                    }
                });
                builder.create().show();
            }

        }

        /**
         * Runs on the main thread after the delay. It updates the counter label from
         * questionNumber, then loads the next round, which resets the backgrounds, tags and
         * answered flag.
         */
        class Option1NextQuestionTask implements Runnable {
            @Override
            public void run() {

                // With questionNumber "3" the label reads "Question : 3 of 10".
                questionCounterView.setText("Question : " + questionNumber + " of "
                        + "10");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    loadQuestion();
            }
        }
    }

    /**
     * Same flow as the first listener with the roles moved to the second button; only a matching
     * tap here adds a point.
     */
    class Option2ClickListener implements View.OnClickListener {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View v) {
            if (answered) {
                return;
            }
            answered = true;
            if (option1Button.getText().toString().equals(option1Button.getTag())) {
                option1Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
            } else {
                option1Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }
            if (option2Button.getText().toString().equals(option2Button.getTag())) {
                option2Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
                score++;
                scoreDifference = score - maxScore;
            } else {
                option2Button.setBackgroundResource(R.drawable.wordgame_btn_wrong);
            }

            if (option3Button.getText().toString().equals(option3Button.getTag())) {
                option3Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
            } else {
                option3Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }
            if (option4Button.getText().toString().equals(option4Button.getTag())) {
                option4Button.setBackgroundResource(R.drawable.wordgame_btn_correct);

            } else {
                option4Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }

            // Shares questionIndex with the other listeners, so whichever option is tapped, the
            // count advances once per question.
            if (questionIndex < 10) {
                activity = Word_Game_activity.this;
                activity.questionIndex++;
                questionNumber = String.valueOf(questionIndex);
                Handler handler = new Handler();
                handler.postDelayed(new Option2NextQuestionTask()
                        , 1000); // loads next question after 1 second
            }
            else if(questionIndex==10)
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("Quiz");
                builder.setMessage("Your have Score "+score+" Out of 10 ");
                builder.setCancelable(true);
                builder.setPositiveButton("Play again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(new Intent(Word_Game_activity.this, Word_Game_activity.class));
                        dialogInterface.cancel();
                        finish();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        finish();
                    }
                });
                builder.create().show();
            }

        }

        /**
         * Delayed next-question step posted by the second listener, identical to the first
         * listener's task.
         */
        class Option2NextQuestionTask implements Runnable {
            @Override
            public void run() {

                questionCounterView.setText("Question : " + questionNumber + " of "
                        + "10");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    loadQuestion();
            }
        }

    }


    /**
     * Mirror of the other option listeners for the third button; a correct tap adds one to score
     * and updates scoreDifference.
     */
    class Option3ClickListener implements View.OnClickListener {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View v) {
            if (answered) {
                return;
            }
            answered = true;
            if (option1Button.getText().toString().equals(option1Button.getTag())) {
                option1Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
            } else {
                option1Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }
            if (option2Button.getText().toString().equals(option2Button.getTag())) {
                option2Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
            } else {
                option2Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }

            if (option3Button.getText().toString().equals(option3Button.getTag())) {
                option3Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
                score++;
                scoreDifference = score - maxScore;
            } else {
                option3Button.setBackgroundResource(R.drawable.wordgame_btn_wrong);
            }
            if (option4Button.getText().toString().equals(option4Button.getTag())) {
                option4Button.setBackgroundResource(R.drawable.wordgame_btn_correct);

            } else {
                option4Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }

            if (questionIndex < 10) {
                activity = Word_Game_activity.this;
                activity.questionIndex++;
                questionNumber = String.valueOf(questionIndex);
                Handler handler = new Handler();
                handler.postDelayed(new Option3NextQuestionTask()
                        , 1000); // loads next question after 1 second
            }
            else if(questionIndex==10)
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("Quiz");
                builder.setMessage("Your have Score "+score+" Out of 10 ");
                builder.setCancelable(true);
                builder.setPositiveButton("Play again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(new Intent(Word_Game_activity.this, Word_Game_activity.class));
                        dialogInterface.cancel();
                        finish();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        finish();
                    }
                });
                builder.create().show();
            }

        }

        class Option3NextQuestionTask implements Runnable {
            @Override
            public void run() {

                questionCounterView.setText("Question : " + questionNumber + " of "
                        + "10");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    loadQuestion();
            }
        }

    }


    /**
     * Mirror of the other option listeners for the fourth button. It also holds a dialog listener
     * and an accessor for the enclosing activity.
     */
    class Option4ClickListener implements View.OnClickListener {

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View v) {
            if (answered) {
                return;
            }
            answered = true;
            if (option1Button.getText().toString().equals(option1Button.getTag())) {
                option1Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
            } else {
                option1Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }
            if (option2Button.getText().toString().equals(option2Button.getTag())) {
                option2Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
            } else {
                option2Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }

            if (option3Button.getText().toString().equals(option3Button.getTag())) {
                option3Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
            } else {
                option3Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
            }
            if (option4Button.getText().toString().equals(option4Button.getTag())) {
                option4Button.setBackgroundResource(R.drawable.wordgame_btn_correct);
                score++;
                scoreDifference = score - maxScore;
            } else {
                option4Button.setBackgroundResource(R.drawable.wordgame_btn_wrong);
            }

            if (questionIndex < 10) {
                activity = Word_Game_activity.this;
                activity.questionIndex++;
                questionNumber = String.valueOf(questionIndex);
                Handler handler = new Handler();
                handler.postDelayed(new Option4NextQuestionTask()
                        , 1000); // loads next question after 1 second
            }
            else if(questionIndex==10)
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("Quiz");
                builder.setMessage("Your have Score "+score+" Out of 10 ");
                builder.setCancelable(true);
                builder.setPositiveButton("Play again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(new Intent(Word_Game_activity.this, Word_Game_activity.class));
                        dialogInterface.cancel();
                        finish();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        finish();
                    }
                });
                builder.create().show();
            }

        }


        /**
         * Dialog button listener that starts a fresh instance of this activity through getOuter.
         * Unlike the dialog buttons built above, it neither cancels the dialog nor finishes the
         * current screen.
         */
        class RestartDialogListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Option4ClickListener.this.getOuter().startActivity(new Intent(Option4ClickListener.this.getOuter(), Word_Game_activity.class));
            }
        }


        /**
         * Delayed next-question step posted by the fourth listener, identical to the others.
         */
        class Option4NextQuestionTask implements Runnable {
            @Override
            public void run() {

                questionCounterView.setText("Question : " + questionNumber + " of "
                        + "10");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    loadQuestion();
            }
        }

        /**
         * Returns the enclosing activity so nested classes can pass it as an explicit Context.
         */
        final Word_Game_activity getOuter() {
            return Word_Game_activity.this;
        }

    }

    /**
     * Requires API 16 or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void loadQuestion() {
        // Reset all options to the normal background.
        option1Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
        option2Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
        option3Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
        option4Button.setBackgroundResource(R.drawable.wordgame_btn_normal);
        // Earlier rounds' tags are cleared so only this round's answer matches.
        option1Button.setTag(null);
        option2Button.setTag(null);
        option3Button.setTag(null);
        option4Button.setTag(null);
        // Cleared only here, so loading a round is the single step that reopens the options after
        // an answer.
        answered = false;

        // Empties the previous round's list before the reference is replaced with the new list
        // from the repository.
        words.clear();
        // The lines below read indices 0 to 3, so the repository must return at least four words,
        // or get throws IndexOutOfBoundsException.
        words = wordSource.getRandomWords();

        // Only the values 0 to 3 are handled below. Any other value leaves the word text unchanged
        // and no tag set for this round.
        int random = RandomUtil.randomInt(0, 3);
        // Logs the chosen index under the tag "Random" for debugging.
        Log.d("Random", String.valueOf(random));


        // The chosen index picks both the question word and the answer button. For example, random
        // 2 shows the word of words.get(2) and tags option3 with its meaning. Because option3's
        // text is also set to that meaning, option3 is the only button whose text matches its tag.
        if (random == 0) {
            wordView.setText(words.get(0).getWord());
            option1Button.setTag(words.get(0).getMeaning());
            Log.d("ansTag1", words.get(0).getMeaning());
        } else if (random == 1) {
            wordView.setText(words.get(1).getWord());
            option2Button.setTag(words.get(1).getMeaning());
            Log.d("ansTag2", words.get(1).getMeaning());
        } else if (random == 2) {
            wordView.setText(words.get(2).getWord());
            option3Button.setTag(words.get(2).getMeaning());
            Log.d("ansTag3", words.get(2).getMeaning());
        } else if (random == 3) {
            wordView.setText(words.get(3).getWord());
            option4Button.setTag(words.get(3).getMeaning());
            Log.d("ansTag4", words.get(3).getMeaning());
        }
        // Texts are set in list order, so each button shows its own word's meaning. The three
        // untagged buttons act as distractors whose meanings can never match.
        option1Button.setText(words.get(0).getMeaning());
        option2Button.setText(words.get(1).getMeaning());
        option3Button.setText(words.get(2).getMeaning());
        option4Button.setText(words.get(3).getMeaning());

    }


}
