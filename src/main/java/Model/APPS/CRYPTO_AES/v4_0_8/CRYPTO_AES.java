/*
 * Defines an AES app as a set of static setting values, a file-generation step and rules that tie
 * widget states together. generateFiles copies fixed C sources and headers and fills three
 * templates. The constructor sets the init-vector label's and text box's enabled state and a
 * message's visibility through MF closures, each passed a list of the widget values it reads. The
 * message closure calls check_len with the init vector's enabled state, so the init-vector length
 * is ignored whenever the mode rule disables that box. The getters and setters read and write
 * static fields, so every instance shares their values.
 */
package Model.APPS.CRYPTO_AES.v4_0_8;

import groovy.lang.Closure;

import ifx.davex.app.manifest.DaveEnv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/*******************************************************************************
                             Advanced Encryption Standard (AES)
------------------------------------------------------------------------------

Description:

    The Advanced Encryption Standard (AES) can be used to encrypt/decrypt data
    based on a user-defined key.

*******************************************************************************/

public class CRYPTO_AES extends CRYPTO_AES_GUI {

/******** SCHEMA APP.XML CONFIGURATION ******************** */

 public static Object version = 
"4.0.8";

 public static Object categoriesDescription = new ArrayList<Object>(Arrays.asList("General Purpose/Miscellaneous"));

 public static Object minDaveVersion = 
"4.0.0";

 /**
  * The list includes the five block-mode names plus "all".
  */
 public static Object keywords = new ArrayList<Object>(Arrays.asList("Encryption","Decryption","CRYPTO_AES","AES","ECB","CBC","CFB","OFB","CTR","all")); 

 public static Object softwareIDs = null;
  
  static {
            // LinkedHashMap keeps the two entries in insertion order, and both map to the same
            // version string.
            Map<String, String> ids = new LinkedHashMap<>();
            ids.put("XMC4.*.*.*.*", "1.0.0");
            ids.put("XMC1.*.*.*.*", "1.0.0");
            softwareIDs = ids;
        }
        


 public static Object singleton = 
true;

 public static Object initProvider = 
true;

 public static Object deprecated = 
false;

 public static Object sharable = 
true;

 public static Object ioApp = 
false;

 public static Object description = 
"The Advanced Encryption Standard (AES) can be used\nto encrypt/decrypt data based on a user-defined key.";

  /****** FILES ********/

  public static Object generateFiles() {

 // Ten files are copied under unchanged names and three are produced from templates. The method
 // returns whatever the last generate call returns.
 copy("aes_cbc.c", "aes_cbc.c");
 copy("aes_cfb.c", "aes_cfb.c");
 copy("aes_ctr.c", "aes_ctr.c");
 copy("aes_ecb.c", "aes_ecb.c");
 copy("aes_ofb.c", "aes_ofb.c");
 copy("crypto_aes.c", "crypto_aes.c");
 copy("crypto_aes.h", "crypto_aes.h");
 copy("aes_core.c", "aes_core.c");
 copy("aes.h", "aes.h");
 copy("aes_locl.h", "aes_locl.h");
 generate("crypto_aes_confc.tmpl", "crypto_aes_conf.c");
 generate("crypto_aes_confh.tmpl", "crypto_aes_conf.h");
 return generate("crypto_aes_externh.tmpl", "crypto_aes_extern.h");

 }

    public static void main(String ... args) {
 // The null DaveEnv is handed straight to the superclass constructor.
 new CRYPTO_AES(null); // APP class Object
    
 }

  /****** DAVE APP LayerInit FUNCTION ********/

     public CRYPTO_AES(DaveEnv daveEnv) {
     // The widget fields used below are not declared in this class, so they come from
     // CRYPTO_AES_GUI and must exist once super returns.
     super(daveEnv);

// Init vector label is enabled for every mode except ECB, or when code for all modes is generated
 glabel_init_vector.enabled = MF(new Closure(this, this) {
// Mode CBC with the all-modes box unchecked gives true && true, so the label is enabled. Mode ECB
// with it unchecked gives false || false, so the label is disabled.
public Object doCall(Object it) {
return !"ECB".equals(gcombo_encryption_mode.value) && Boolean.FALSE.equals(gcheck_gen_code_all_modes.value) || DefaultTypeTransformation.booleanUnbox(gcheck_gen_code_all_modes.value);
				}
				}, Boolean.class, Arrays.asList( gcombo_encryption_mode.value, gcheck_gen_code_all_modes.value, gcheck_gen_code_all_modes.value));
// Init vector text box follows the same rule as its label
 gstring_init_vector.enabled = MF(new Closure(this, this) {
// The dependency list names the all-modes box twice and the mode once. The logic is identical to
// the label's closure, so the two can't disagree.
public Object doCall(Object it) {
return !"ECB".equals(gcombo_encryption_mode.value) && Boolean.FALSE.equals(gcheck_gen_code_all_modes.value) || DefaultTypeTransformation.booleanUnbox(gcheck_gen_code_all_modes.value);
				}
				}, Boolean.class, Arrays.asList( gcheck_gen_code_all_modes.value, gcombo_encryption_mode.value, gcheck_gen_code_all_modes.value));
// Message is shown when the key or init vector length does not match the key size
 gmessage_crypto_aes.visible = MF(new Closure(this, this) {
public Object doCall(Object it) {
			// The message becomes visible exactly when check_len returns false. Passing the box's
			// enabled state means an init vector of the wrong length raises no message in ECB
			// mode, unless all modes are generated.
			return check_len((String) gstring_encryption_key.value, (String) gstring_init_vector.value, (String) gcombo_encryption_size.value, DefaultTypeTransformation.booleanUnbox(gstring_init_vector.enabled)) == false;
}
}, Boolean.class, Arrays.asList( gcombo_encryption_size.value, gstring_init_vector.enabled, gstring_encryption_key.value, gstring_init_vector.value));
  }

  /*******************************************************************************
    +
    |    User Methods
    +
   *******************************************************************************/

 /***************************************************************************
 The below utility method checks the key and iv text box input against the
 selected key length, and returns false (the message is shown) on a mismatch,
 true otherwise.
 ********************************************************************************/

    public boolean check_len(String key, String iv, String key_len_mode, boolean iv_en) {

        // The required length is counted in characters of the text box, one per key byte.
        int length;

        // The sizes map to bit count / 8: 128 → 16, 192 → 24, 256 → 32.
        if ("128-bit".equals(key_len_mode)) {
            length = 16;
        } else if ("192-bit".equals(key_len_mode)) {
            length = 24;
        } else if ("256-bit".equals(key_len_mode)) {
            length = 32;
        } else {
            // An unrecognised size string passes the check, so the message stays hidden.
            return true;
        }
        // an empty key or iv is accepted; a non-empty one must match the key length
        boolean keyBad = (key.length() != length) && !"".equals(key);
        // Both key and iv must be non-null, since length() is called on them before the
        // empty-string test.
        boolean ivBad = (iv.length() != length) && !"".equals(iv);

        // A bad key always fails the check, but a bad init vector fails it only when its box is
        // enabled. For example, with 192-bit, a 24-character key and a 16-character iv, the result
        // is false if the iv is enabled and true if it is not.
        if (keyBad || (ivBad && iv_en)) {
            return false;
        }
        return true;
    }



  /**
   * These accessors are instance methods over static fields, so a setter called on any instance
   * changes the value seen by all of them.
   */
  public Object getVersion() {
return this.version;
    }

  public void setVersion(Object version) {
this.version=version;
    }

  public Object getCategoriesDescription() {
return this.categoriesDescription;
    }

  public void setCategoriesDescription(Object categoriesDescription) {
this.categoriesDescription=categoriesDescription;
    }

  public Object getMinDaveVersion() {
return this.minDaveVersion;
    }

  public void setMinDaveVersion(Object minDaveVersion) {
this.minDaveVersion=minDaveVersion;
    }

  public Object getKeywords() {
return this.keywords;
    }

  public void setKeywords(Object keywords) {
this.keywords=keywords;
    }

  public Object getSoftwareIDs() {
return this.softwareIDs;
    }

  public void setSoftwareIDs(Object softwareIDs) {
this.softwareIDs=softwareIDs;
    }

  public Object getSingleton() {
return this.singleton;
    }

  public void setSingleton(Object singleton) {
this.singleton=singleton;
    }

  public Object getInitProvider() {
return this.initProvider;
    }

  public void setInitProvider(Object initProvider) {
this.initProvider=initProvider;
    }

  public Object getDeprecated() {
return this.deprecated;
    }

  public void setDeprecated(Object deprecated) {
this.deprecated=deprecated;
    }

  public Object getSharable() {
return this.sharable;
    }

  public void setSharable(Object sharable) {
this.sharable=sharable;
    }

  public Object getIoApp() {
return this.ioApp;
    }

  public void setIoApp(Object ioApp) {
this.ioApp=ioApp;
    }

  public Object getDescription() {
return this.description;
    }

  public void setDescription(Object description) {
this.description=description;
    }


}
