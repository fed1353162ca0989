/*
 * Holds one phrase, its translation and an audio value as strings; only the phrase and translation
 * can be read back.
 */
package unnamed;

public class Phrase {

	private String phrase;
	private String translation;
	private String audio;
	
	public String getPhrase(){
		return phrase;
	}
	
	public void setPhrase(String phrase) {
			this.phrase = phrase;
	
	}
	
	public String getTranslation() {
		return translation;
	}
	
	public void setTranslation(String translation) {
			this.translation = translation;
	}
	
	
    public void setAudio(String audio) {
			this.audio = audio;
	}
	
}
