/*
 * Static text helpers for dictionary output: turning marker characters into HTML and italicizing a
 * search term, capitalizing, stripping punctuation and detecting Devanagari script. Every method
 * catches any exception and returns a fallback, either an empty string or false, so callers always
 * get a non-null result and never an exception.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {
	
	/**
	 * A fixed word list exposed as a public array; final only fixes the reference, so any caller
	 * can still reassign its elements.
	 */
	public static final String[] WORDS = {"abnegate", "abrogate", "abstruse", "accretion", "adamant", "affluent", "alacrity", "ambivalent", "amorphous", "anathema", "arrogate", "candor", "capitulate", "cleave", "cobbler", "cogent", "complement", "commensurate", "compunction", "concomitant", "conduit", "conflagration", "congruity", "consign", "construe", "contrite", "contravene", "convivial", "corpulence", "covet", "dearth", "debacle", "debauch", "demagogue", "denigrate", "divisive", "duplicity", "dogmatic", "edict", "ebullient", "egregious", "elegy", "embezzlement", "empirical", "emulate", "exacerbate", "exigent", "fallacy", "fatuous", "flagrant", "forbearance", "fortuitous", "fractious", "garrulous", "gourmand", "gratuitous", "hegemony", "iconoclast", "impetus", "intimation", "knell", "lacquer", "largesse", "maudlin", "maxim", "morass", "nadir", "negligence", "neophyte", "obduracy", "officiate", "pallet", "paradigm", "pariah", "paucity", "peignoir", "pekinese", "penchant", "penury", "pertinence", "phlegm", "platitude", "plaudit", "potentate", "precision", "precocity", "precursor", "presage", "probity", "promptitude", "proneness", "pronote", "pruner", "quaint", "quixotic", "quandary", "quantifier", "quantum", "quark", "quarantine", "quarry", "quatrain", "quayage", "queasiness", "quechua", "queer", "quell", "querier", "quid", "quill", "quincentenary", "quincentennial", "quintessence", "quirk", "quisling", "quorum", "rebuke", "rachitis", "racialism", "radiation", "rake", "rally", "ramble", "rampage", "rampart", "rancher", "ranger", "raphia", "rapture", "rash", "rasp", "rational", "ratter", "ratter", "raven", "ravine", "ravioli", "realign", "realm", "rebel", "reaper", "rebuff", "recede", "reception", "recess", "reciprocal", "reclaim", "recluse", "reconcile", "recruit", "rectory", "redemption", "redundancy", "reef", "referee", "refectory", "referendum", "refinement", "reflection", "reformatory", "refrain", "refugee", "refusal", "regard", "regency", "regent", "regime", "regret", "rehabilitation", "reign", "reincarnation", "relapse", "relevance", "relic", "reminiscence", "remorse", "renascence", "rendezvous", "renegade", "renewal", "renovator", "renunciation", "repatriate", "repeal", "repentance", "repercussion", "replica", "repose", "reprieve", "reproach", "requisite", "resentment", "residue", "resolution", "resonator", "respite", "respondent", "retention", "reticence", "retrospect", "revelry", "reversal", "revitalise", "rhapsody", "rhetoric", "rhomboid", "ribald", "ricochet", "ridge", "rigamarole", "rigor", "riot", "ripple", "riptide", "risotto", "rissa", "ritualist", "rivulet", "robustness", "rococo", "rodent", "rosette", "rotunda", "roulette", "rouse", "rout", "rubric", "ruck", "ruffle", "rumble", "ruminant", "rumpus", "rundle", "runnel", "ruritania", "rustic", "rut", "sabbatical", "sabotage", "sacrament", "sacrilege", "saddle", "sage", "sake", "salient", "salvage", "samaritan", "sanatorium", "sanguine", "sapling", "sapwood", "sarcasm", "sash", "satire", "savage", "savoury", "sax", "scab", "scaffold", "scald", "scallop", "scallywag", "scalpel", "scapula", "scarcity", "scatter", "scavenger", "scepter", "scherzo", "scholastic", "scintilla", "scoff", "scoop", "scorch mark", "scorn", "scotch", "scourge", "scrabble", "screecher", "scribbler", "scrotum", "scrum", "scruple", "scrutineer", "scudding", "scuffle", "sculptor", "scum", "scurry", "scurvy", "scuttle", "seal", "seance", "secession", "secularism", "sedge", "segregate", "semaphore", "septicaemia", "serenade", "shaft", "sheath", "sheriff", "shingle", "shogunate", "shovel", "shrapnel", "slack", "slash", "slaughter", "slav", "sledge", "sling", "slinky", "slops", "sludge", "slur", "smasher", "smattering", "smudge", "snaffle", "spout", "spud", "spur", "squabble", "squall", "squash", "squat", "squeak", "squirm", "stack", "stagger", "stampede", "stance", "staple", "stealth", "steer", "stiletto", "stilt", "stoker", "stowage", "strand", "stray", "streaker", "strive", "stroller", "stumble", "sturdiness", "stutter", "stylograph", "stylus", "subaltern", "subjunctive", "substratum", "suburb", "sulk", "superlative", "surplus", "swab", "swag", "swindle", "swoop", "sycophancy", "synthetic", "tack", "taint", "tang", "tangerine", "tapir", "tarragon", "tartar", "tench", "tendency", "tequila", "termagant", "terrier", "terylene", "thatch", "thaw", "theodolite", "theology", "thump", "tickle", "timid", "tincture", "tinder", "tipster", "tormentor", "torpedo", "torque", "tortilla", "trammel", "trampoline", "tranche", "transplant", "transvestite", "trawl", "treachery", "tremble", "triage"};


	/**
	 * Turns each £ into " : ", each | into <br> and each ¬ into two <br>, then wraps every exact,
	 * case-sensitive occurrence of keyword in <i>. For "go|went" with keyword "go" the result is
	 * "<i>go</i><br>went". The keyword is searched only after the markers are replaced, so a
	 * keyword containing | never matches: "a|b" has become "a<br>b" by then.
	 */
	public static final String highlightSearchTerm(String text, String keyword){
		String outp = "";
		
    	// Any failure, including a null text or keyword, yields an empty string instead of partial
    	// output.
    	try {
    		// The keyword is matched as plain text, so characters such as "." or "(" stand for
    		// themselves.
    		outp = text.replaceAll("[£]", " : ").replaceAll("[|]","<br>").replaceAll("[¬]", "<br><br>").replace(keyword, "<i>"+keyword+"</i>");
    	} catch (Exception e) {
    		return "";
    	}
    	
    	return outp;
    }
    
    /**
     * Upper-cases only the first character and leaves the rest as it is, so "hello World" gives
     * "Hello World". An empty or null text makes charAt throw, and the method returns "".
     */
    public static final String capitalize(String text) {
		String outp = "";
		try{
			outp = String.valueOf(text.charAt(0)).toUpperCase() + text.substring(1, text.length());
		}catch(Exception e){
			return outp;
		}
		return outp;
    }
    
    /**
     * Trims, then deletes every ; : " ! ^ * ? / anywhere in the text while keeping apostrophes and
     * hyphens, so " don't-stop! " becomes "don't-stop". A null text returns "".
     */
    public static final String stripPunctuation(String text) {
    	try{
    		text = text.trim().replaceAll("[;\\:\"!\\^\\*?/]", "");
    	} catch (Exception e){
    		return "";
    	}
    	return text;
    }
    
    /**
     * Same as stripPunctuation, but apostrophes and hyphens are also removed, so " don't-stop! "
     * becomes "dontstop".
     */
    public static final String stripPunctuationWithHyphen(String text) {
    	try{
    		text = text.trim().replaceAll("[;\\:\"!'\\^\\*?/-]", "");
    	} catch (Exception e){
    		return "";
    	}
    	return text;
    }

    /**
     * True when at least one character falls in the Devanagari block U+0900–U+097F, so "say
     * नमस्ते" gives true and "hello" gives false. A null string makes matcher throw, and the
     * method returns false. The pattern is compiled again on every call.
     */
    public static final boolean containsDevanagari(String str){
    	
    	boolean outp = false;
		try {
			Pattern r = Pattern.compile("([\u0900-\u097F]{1,})");
			Matcher m = r.matcher(str);
			outp =  m.find();
		} catch (Exception e) {
			return outp;
		}
		return outp;
    }
}
