package evdalix.hindienglishtranslator.wordgame;

/**
 * One row of the Dictionary table: an English word and its Hindi meaning.
 */
public class Word {
    public String id;
    public String word;
    public String meaning;

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }
}
