// Stand-in for on-device text recognition, which can't be had here: it hands the frame's pixels to
// Tesseract (Debian's tesseract-ocr, through tess4j) and gives one TextBlock per block of text found.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

import java.awt.image.BufferedImage;

public class TextRecognizer {

    private static final String TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";

    public SparseArray<TextBlock> detect(Frame frame) {
        Bitmap bitmap = frame.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);

        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(TESSDATA);
        tesseract.setLanguage("eng");
        SparseArray<TextBlock> blocks = new SparseArray<>();
        for (Word block : tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_BLOCK)) {
            String text = block.getText().trim();
            if (!text.isEmpty()) {
                blocks.append(blocks.size(), new TextBlock(text));
            }
        }
        return blocks;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
