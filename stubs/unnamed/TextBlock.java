// Stand-in for the on-device text recognizer's block of text.
package unnamed;

public class TextBlock {
    private final String value;

    TextBlock(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
