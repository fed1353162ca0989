/*
 * Button subclass for keyboard keys: the three constructors only pass through to Button, so it can
 * be built from XML or in code.
 */
package evdalix.hindienglishtranslator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class KeyboardButton extends Button {
    public KeyboardButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyboardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardButton(Context context) {
        super(context);
    }

    /**
     * Sizes the key with LinearLayout params (pixels or MATCH_PARENT/WRAP_CONTENT), then sets
     * keyboard_btn as the background. Padding comes last because a background drawable can replace
     * the view's padding.
     */
    public void setLayoutParams (int w,int ht) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w,ht);
        this.setLayoutParams(layoutParams);
        this.setBackgroundResource(R.drawable.keyboard_btn);
        this.setPadding(10, 10, 10, 10);
    }
}
