/*
 * Holds one saved translation: loadEntries fills it from a table row, the adapters display and
 * filter it, and saveEntry writes its fields into a new row.
 */
package unnamed;

public class TranslationEntry {

    /**
     * The row's ID column, which deleteEntry matches on; it stays 0 unless setId is called.
     */
    private int id;
    private String sentence;
    private String translation;
    private long timestamp;
    private boolean isEnglish;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isEnglish() {
        return isEnglish;
    }

    public void setEnglish(boolean english) {
        isEnglish = english;
    }
}
