/*
 * Plain data holder for one catalog row: an integer id and a name that callers read back, plus a
 * language value set from the database.
 */
package unnamed;

public class Catalog {

	private int id;
	
	private String catalogName;
	private String language;
	private String title ;
	
	public String getTitle(){
		return title;
	}
	
	public int getId() {
		return id;
	}
	
	public void setLanguage(String language){
		this.language = language;
	}
	public void setId(int id) {
		this.id = id;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}

	

}
