/*
 * Declares the settings dialog for an AES crypto app as an AppManifest subclass. The constructor
 * builds fourteen widgets and stores each in a public final field: one tab, three combo boxes for
 * operation, cipher mode and key size, two text fields for key and initialization vector, a check
 * box, six labels and a message. Each widget is built from a property map passed to an inherited
 * factory method. The remaining members serve Groovy's dynamic dispatch: name-based invoke/get/set
 * routers, a lazily built and softly held call-site table, a cached metaclass lookup, and one-line
 * forwarders to superclass members.
 */
package Model.APPS.CRYPTO_AES.v4_0_8;

import groovy.lang.Closure;
import groovy.lang.MetaClass;

import ifx.davex.app.manifest.AppManifest;
import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.GCheck;
import ifx.davex.app.manifest.GCombo;
import ifx.davex.app.manifest.GFloat;
import ifx.davex.app.manifest.GGroup;
import ifx.davex.app.manifest.GImage;
import ifx.davex.app.manifest.GIndexCombo;
import ifx.davex.app.manifest.GIndexGroup;
import ifx.davex.app.manifest.GInteger;
import ifx.davex.app.manifest.GInterruptPrio;
import ifx.davex.app.manifest.GLabel;
import ifx.davex.app.manifest.GLink;
import ifx.davex.app.manifest.GMessage;
import ifx.davex.app.manifest.GRTF;
import ifx.davex.app.manifest.GString;
import ifx.davex.app.manifest.GTab;
import ifx.davex.app.manifest.GWidget;
import ifx.davex.app.manifest.MF;
import ifx.davex.app.manifest.MRequiredApp;
import ifx.davex.app.manifest.MVirtualResourceGroup;
import ifx.davex.app.manifest.MVirtualSignal;
import ifx.davex.app.manifest.MVirtualSignalRA;
import ifx.davex.app.manifest.RArray;
import ifx.davex.app.manifest.SolverConstraint;
import ifx.davex.app.manifest.SolverVariable;
import ifx.davex.manifest.dependency.Cell;
import ifx.davex.manifest.enumeration.RequiringMode;
import ifx.davex.manifest.types.MString;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

//##########################################################################
//#CRYPTO APP - displays GUI dialog and handles user input such as encryption keys 
//#

public abstract class CRYPTO_AES_GUI extends AppManifest {
    
    /**
     * Tab captioned "General Settings"; like every widget field below, it is assigned exactly
     * once, in the constructor, and cannot be replaced afterwards.
     */
    public final GTab gtab_aes_configuration;
    /**
     * Operation choice with two options, "AES Encryption" and "AES Decryption"; the initial value
     * is the first option.
     */
    public final GCombo gcombo_aes_operation;
    /**
     * Cipher mode choice among five options, ECB, CFB, CBC, OFB and CTR, preselected to ECB; as
     * with the other combos and both text fields, isMandatoryValue is false.
     */
    public final GCombo gcombo_encryption_mode;
    /**
     * Key size choice of "128-bit", "192-bit" or "256-bit", starting at 128-bit; in bytes these
     * are 128/8 = 16, 192/8 = 24 and 256/8 = 32.
     */
    public final GCombo gcombo_encryption_size;
    /**
     * Free-text field for the symmetric key; the note label below asks the user for ASCII text
     * here.
     */
    public final GString gstring_encryption_key;
    /**
     * Free-text field for the initialization vector; its map has the same flags as the key field.
     */
    public final GString gstring_init_vector;
    /**
     * Check box whose value starts as false, so it is unticked when the dialog first opens.
     */
    public final GCheck gcheck_gen_code_all_modes;
    /**
     * Caption "AES operation:"; each label shares its name suffix with the input it describes, but
     * the maps set no position, so layout is not decided here.
     */
    public final GLabel glabel_aes_operation;
    /**
     * Caption "AES cipher mode:" for the mode combo.
     */
    public final GLabel glabel_encryption_mode;
    /**
     * Caption "AES key size:" for the size combo.
     */
    public final GLabel glabel_encryption_size;
    /**
     * Caption "Encryption key:" for the key text field.
     */
    public final GLabel glabel_encryption_key;
    /**
     * Caption "AES init. vector:" for the vector text field.
     */
    public final GLabel glabel_init_vector;
    /**
     * Label that tells the user the key must be valid ASCII.
     */
    public final GLabel glabel_user_note;
    /**
     * Message holding the invalid-length note for key or vector; it is built with isError false
     * and visible true, and unlike the other widgets its map has no "enabled" entry.
     */
    public final GMessage gmessage_crypto_aes;
    
    /**
     * Filled on the first $getStaticMetaClass call that reaches the caching branch, then reused by
     * later calls.
     */
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Holds the call-site table only softly, so the garbage collector may clear it under memory
     * pressure; $getCallSiteArray rebuilds it whenever it is null or cleared.
     */
    private static SoftReference $callSiteArray;

    static {
        // Runs once when the class is initialised, before any constructor, so the call-site cache
        // starts out empty.
        __$swapInit();
    }
    
    /**
     * Takes the environment and hands it to AppManifest first; the widgets are then created in the
     * same order as the names in $createCallSiteArray_1, tab first and message last.
     */
    public CRYPTO_AES_GUI(DaveEnv env){

        // Java requires this call before any field assignment, so the inherited factory methods
        // always run on an object whose superclass part is already built.
        super(env);

	/*---------------*/
	/*---GTab--- */
	/*---------------*/
	// META {a Tab widget.}
	
	gtab_aes_configuration = GTab(ScriptBytecodeAdapter.createMap(new Object[]{
	    "widgetName", "gtab_aes_configuration",
	    "text", "General Settings",
	    "enabled", true,
	    "visible", true}));
        
	/*-----------------*/
	/*---GCombo--- */
	/*-----------------*/
	// META {Selected appropriate option for AES operation (encryption/decryption)}
	
	gcombo_aes_operation = GCombo(ScriptBytecodeAdapter.createMap(new Object[]{
	    "widgetName", "gcombo_aes_operation",
            "options", ScriptBytecodeAdapter.createList(new Object[]{
                //1 Encryption Operation
	      "AES Encryption",	    
                //2 Decryption Operation
              "AES Decryption"
	    }),
	    "value", "AES Encryption",
	    "enabled", true,
	    "visible", true,
            "isMandatoryValue", false}));
        
	/*-----------------*/
	/*---GCombo--- */
	/*-----------------*/
	// META {Illustrates the different AES modes: ECB, CFB, CBC, et.}
	
	gcombo_encryption_mode = GCombo(ScriptBytecodeAdapter.createMap(new Object[]{
	    "widgetName", "gcombo_encryption_mode",
            "options", ScriptBytecodeAdapter.createList(new Object[]{"ECB","CFB","CBC","OFB","CTR"}),
	    "value", "ECB",
	    "enabled", true,
	    "visible", true,
            "isMandatoryValue", false}));
                
	/*-------------------*/
	/*---GCombo---	      */
	/*-------------------*/
	// META {Specifies the AES key size (128, 192, 256)}
	
	gcombo_encryption_size = GCombo(ScriptBytecodeAdapter.createMap(new Object[]{
	    "widgetName", "gcombo_encryption_size",
            "options", ScriptBytecodeAdapter.createList(new Object[]{"128-bit","192-bit","256-bit"}),
	    "value", "128-bit",
	    "enabled", true,
	    "visible", true,
            "isMandatoryValue", false}));
        
	/*-------------------*/
	/*---GString---	      */
	/*-------------------*/
	// META {An encryption key for applying symmetric encryption}
	
	gstring_encryption_key = GString(ScriptBytecodeAdapter.createMap(new Object[]{
	    "widgetName", "gstring_encryption_key",
	    "value", "",
	    "enabled", true,
	    "visible", true,
            "isMandatoryValue", false}));
	
        /*-------------------*/
	/*---GString---	      */
	/*-------------------*/
	// META {An encryption initialization vector for applying symmetric encryption}
	
	gstring_init_vector = GString(ScriptBytecodeAdapter.createMap(new Object[]{
	    "widgetName", "gstring_init_vector",
	    "value", "",
	    "enabled", true,
	    "visible", true,
            "isMandatoryValue", false}));
        
	/*-------------------*/
	/*---GCheck--- */
	/*-------------------*/
	// META {Generates cryptography code for all different AES modes.}

	gcheck_gen_code_all_modes = GCheck(ScriptBytecodeAdapter.createMap(new Object[]{
	    "widgetName", "gcheck_gen_code_all_modes",
	    "value", false,
	    "enabled", true,
	    "visible", true}));
 	
	/*-------------------*/
	/*---GLabel--- */
	/*-------------------*/
	
	glabel_aes_operation = GLabel(ScriptBytecodeAdapter.createMap(new Object[]{
 	    "widgetName", "glabel_aes_operation",
	    "text", "AES operation:",
	    "enabled", true,
	    "visible", true}));
    	
	/*-------------------*/
	/*---GLabel--- */
	/*-------------------*/
	
	glabel_encryption_mode = GLabel(ScriptBytecodeAdapter.createMap(new Object[]{
 	    "widgetName", "glabel_encryption_mode",
	    "text", "AES cipher mode:",
	    "enabled", true,
	    "visible", true}));
    
	/*-------------------*/
	/*---GLabel--- */
	/*-------------------*/
		
	glabel_encryption_size = GLabel(ScriptBytecodeAdapter.createMap(new Object[]{
 	    "widgetName", "glabel_encryption_size",
	    "text", "AES key size:",
	    "enabled", true,
	    "visible", true}));
    	
	/*-------------------*/
	/*---GLabel--- */
	/*-------------------*/
	
	glabel_encryption_key = GLabel(ScriptBytecodeAdapter.createMap(new Object[]{
 	    "widgetName", "glabel_encryption_key",
	    "text", "Encryption key:",
	    "enabled", true,
	    "visible", true}));
     
	/*-------------------*/
	/*---GLabel--- */
	/*-------------------*/
	
	glabel_init_vector = GLabel(ScriptBytecodeAdapter.createMap(new Object[]{
 	    "widgetName", "glabel_init_vector",
            "text", "AES init. vector:",
            "enabled", true,
	    "visible", true}));

	/*-------------------*/
	/*---GLabel--- */
	/*-------------------*/
	
	glabel_user_note = GLabel(ScriptBytecodeAdapter.createMap(new Object[]{
 	    "widgetName", "glabel_user_note",
            "text", "Note: User must enter a valid (ASCII) encryption key",
            "enabled", true,
	    "visible", true}));

	/*------------------*/
	/*---GMessage---    */
	/*------------------*/

	gmessage_crypto_aes = GMessage(ScriptBytecodeAdapter.createMap(new Object[]{
	    "widgetName", "gmessage_crypto_aes",
	    "text", "Note:  Invalid length (key or init. vector)",
	    "isError", false,
	    "visible", true}));
    }
    

    /**
     * Resolves a method call by name at run time; the GStringImpl with empty strings around one
     * value just yields the name as text, so name "foo" becomes "foo".
     */
    public Object this$dist$invoke$3(String name, Object args) {
        // The returned table is discarded; the call only ensures the table exists before dispatch.
        $getCallSiteArray();
        try {
	// args is spread into the argument list at position 0, so a two-element list or array becomes
	// two arguments to the named method.
	return ScriptBytecodeAdapter.invokeMethodOnCurrentN(CRYPTO_AES_GUI.class, this,
	        new GStringImpl(new Object[]{name}, new String[]{"", ""}).toString(),
	        ScriptBytecodeAdapter.despreadList(new Object[0], new Object[]{args}, new int[]{0}));
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves this method unchanged and unwrapped.
            throw rethrow$(t);
        }
    }

    /**
     * Assigns value to the property whose name is given, using the same name-to-text conversion as
     * the invoke router.
     */
    public void this$dist$set$3(String name, Object value) {
        $getCallSiteArray();
        try {
	ScriptBytecodeAdapter.setGroovyObjectProperty(value, CRYPTO_AES_GUI.class, this,
	        new GStringImpl(new Object[]{name}, new String[]{"", ""}).toString());
        } catch (Throwable t) {
            // Failures from the property setter surface as the original throwable.
            throw rethrow$(t);
        }
    }

    /**
     * Reads a property by name, so a name of "gcombo_encryption_mode" returns that combo field.
     */
    public Object this$dist$get$3(String name) {
        $getCallSiteArray();
        try {
	return ScriptBytecodeAdapter.getGroovyObjectProperty(CRYPTO_AES_GUI.class, this,
	        new GStringImpl(new Object[]{name}, new String[]{"", ""}).toString());
        } catch (Throwable t) {
            // Failures from the property getter propagate as the original throwable.
            throw rethrow$(t);
        }
    }

    /**
     * Returns the metaclass for static dispatch, taking one of two paths depending on the runtime
     * class.
     */
    @Override
    protected MetaClass $getStaticMetaClass() {
        // For any instance of a subclass, the metaclass comes from initMetaClass, so a subclass
        // never reads or writes the static cache below.
        if (getClass() != CRYPTO_AES_GUI.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        // Reading the field once into a local means a concurrent write cannot change the value
        // between the null check and its use.
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            // Populates the cache on first use; a race at worst looks up the same ClassInfo twice.
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    /**
     * Builds the call-site table and then drops the reference, so the next $getCallSiteArray call
     * builds a fresh table.
     */
    public static void __$swapInit() {
        $getCallSiteArray();
        $callSiteArray = null;
    }

    // Bridges used by the Groovy runtime to reach the superclass implementations.

    public GIndexCombo super$3$GIndexCombo(Map properties) {
        // Each forwarder below calls the superclass method with the same arguments and returns its
        // result unchanged, so behaviour is decided entirely by AppManifest or its ancestors.
        return super.GIndexCombo(properties);
    }

    public void super$3$addIfAndOnlyIfConstraint(SolverConstraint left, SolverConstraint right) {
        super.addIfAndOnlyIfConstraint(left, right);
    }

    public Cell super$3$__getInstanceLabelCell() {
        return super.__getInstanceLabelCell();
    }

    public GLabel super$3$GLabel() {
        return super.GLabel();
    }

    /**
     * Overload with a third value argument; the two-argument form above is a separate forwarder,
     * so each arity needs its own bridge.
     */
    public void super$3$addIfAndOnlyIfConstraint(SolverConstraint left, SolverConstraint right, Object value) {
        super.addIfAndOnlyIfConstraint(left, right, value);
    }

    public MRequiredApp super$3$MRequiredApp(String name, Object value, RequiringMode mode, String text) {
        return super.MRequiredApp(name, value, mode, text);
    }

    /**
     * Object.finalize declares Throwable, so anything it throws is passed through rethrow$ rather
     * than being wrapped.
     */
    public void super$1$finalize() {
        try {
            super.finalize();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public GTab super$3$GTab(Map properties) {
        return super.GTab(properties);
    }

    public HashMap super$3$__getInfoMap() {
        return super.__getInfoMap();
    }

    public void super$3$addAllDifferentUriConstraint(List items) {
        super.addAllDifferentUriConstraint(items);
    }

    public GIndexGroup super$3$GIndexGroup(Map properties) {
        return super.GIndexGroup(properties);
    }

    public void super$3$addLinearConstraint(SolverVariable variable, SolverVariable otherVariable, Object value,
            Object value2) {
        super.addLinearConstraint(variable, otherVariable, value, value2);
    }

    public MF super$3$MF(Closure closure, Class type, List items) {
        return super.MF(closure, type, items);
    }

    public MRequiredApp super$3$MRequiredApp(String name, Object value, RequiringMode mode, String text,
            Object value2) {
        // Five-argument variant; the MRequiredApp forwarders cover two to five arguments, each
        // passed straight through.
        return super.MRequiredApp(name, value, mode, text, value2);
    }

    public MRequiredApp super$3$MRequiredApp(String name, Object value, RequiringMode mode) {
        return super.MRequiredApp(name, value, mode);
    }

    public GMessage super$3$GMessage(Map properties) {
        return super.GMessage(properties);
    }

    public GFloat super$3$GFloat(Map properties) {
        return super.GFloat(properties);
    }

    public GWidget super$3$ITab(Map properties) {
        return super.ITab(properties);
    }

    public MVirtualResourceGroup super$3$MVirtualResourceGroup(Object value, List items, Object value2) {
        return super.MVirtualResourceGroup(value, items, value2);
    }

    public GWidget super$3$ITab() {
        return super.ITab();
    }

    public String super$3$__getInfoFromMap(String key) {
        return super.__getInfoFromMap(key);
    }

    /**
     * Like the other super$1$ forwarders, this reaches a method declared on java.lang.Object
     * through the superclass chain.
     */
    public void super$1$notifyAll() {
        super.notifyAll();
    }

    public GString super$3$GString(Map properties) {
        return super.GString(properties);
    }

    public void super$3$addResourcePropertyConstraint(MVirtualResourceGroup group, String name, Object value,
            Object value2) {
        super.addResourcePropertyConstraint(group, name, value, value2);
    }

    public GImage super$3$GImage() {
        return super.GImage();
    }

    public ArrayList super$3$__getReqApps() {
        return super.__getReqApps();
    }

    public GString super$3$GString() {
        return super.GString();
    }

    /**
     * Calls the nearest superclass equals, so it keeps whatever that class does and ignores any
     * override added below this class.
     */
    public boolean super$1$equals(Object other) {
        return super.equals(other);
    }

    public SolverVariable super$3$SolverVariable() {
        return super.SolverVariable();
    }

    public String super$3$toString() {
        return super.toString();
    }

    public GCombo super$3$GCombo(Map properties) {
        return super.GCombo(properties);
    }

    public GLink super$3$GLink(Map properties) {
        return super.GLink(properties);
    }

    /**
     * Reaches the superclass's own invoke router, which is separate from this class's
     * this$dist$invoke$3.
     */
    public Object super$3$this$dist$invoke$2(String name, Object args) {
        return super.this$dist$invoke$2(name, args);
    }

    public String super$3$getInstanceLabel() {
        return super.getInstanceLabel();
    }

    public MRequiredApp super$3$MRequiredApp(String name, Object value) {
        return super.MRequiredApp(name, value);
    }

    public MVirtualSignalRA super$3$MVirtualSignalRA(MRequiredApp app, String name) {
        return super.MVirtualSignalRA(app, name);
    }

    /**
     * Returns the metaclass as the superclass getMetaClass reports it, bypassing any override in
     * this class.
     */
    public MetaClass super$2$getMetaClass() {
        return super.getMetaClass();
    }

    public MF super$3$MF(Closure closure, Class type) {
        return super.MF(closure, type);
    }

    public void super$3$addConnectionConstraint(Object value, Object value2, Object value3) {
        super.addConnectionConstraint(value, value2, value3);
    }

    public GRTF super$3$GRTF(Map properties) {
        return super.GRTF(properties);
    }

    public void super$3$addLinearConstraint(SolverVariable variable, SolverVariable otherVariable, Object value) {
        super.addLinearConstraint(variable, otherVariable, value);
    }

    public void super$3$addUriElementRangeConstraint(SolverVariable variable, Object value, Object value2) {
        super.addUriElementRangeConstraint(variable, value, value2);
    }

    /**
     * Forwards to the superclass's GTAb, a separate member from GTab(Map) forwarded above, and
     * takes no arguments.
     */
    public GTab super$3$GTAb() {
        return super.GTAb();
    }

    public GGroup super$3$GGroup() {
        return super.GGroup();
    }

    public GInteger super$3$GInteger(Map properties) {
        return super.GInteger(properties);
    }

    public GMessage super$3$GMessage() {
        return super.GMessage();
    }

    /**
     * Superclass counterpart of the property-read router above.
     */
    public Object super$3$this$dist$get$2(String name) {
        return super.this$dist$get$2(name);
    }

    public MString super$3$__getInstanceLabel() {
        return super.__getInstanceLabel();
    }

    public GImage super$3$GImage(Map properties) {
        return super.GImage(properties);
    }

    public GInterruptPrio super$3$GInterruptPrio() {
        return super.GInterruptPrio();
    }

    public void super$3$addRegisterBitFieldConstraint(MVirtualResourceGroup group, String name, Object value,
            Object value2) {
        super.addRegisterBitFieldConstraint(group, name, value, value2);
    }

    /**
     * Superclass counterpart of the property-write router above.
     */
    public void super$3$this$dist$set$2(String name, Object value) {
        super.this$dist$set$2(name, value);
    }

    public MVirtualSignal super$3$MVirtualSignal(MVirtualResourceGroup group, Object value, Object value2) {
        return super.MVirtualSignal(group, value, value2);
    }

    public void super$3$addResourcePropertyConstraint(MVirtualResourceGroup group, String name, Object value) {
        super.addResourcePropertyConstraint(group, name, value);
    }

    /**
     * Calls the inherited static-metaclass lookup instead of the override in this class.
     */
    public MetaClass super$3$$getStaticMetaClass() {
        return super.$getStaticMetaClass();
    }

    public GCheck super$3$GCheck(Map properties) {
        return super.GCheck(properties);
    }

    public void super$3$addConnectionConstraint(Object value, Object value2) {
        super.addConnectionConstraint(value, value2);
    }

    public MVirtualResourceGroup super$3$MVirtualResourceGroup(Object value, List items) {
        return super.MVirtualResourceGroup(value, items);
    }

    public MVirtualSignal super$3$MVirtualSignal(MVirtualResourceGroup group, Object value, Object value2,
            Object value3, Object value4, Object value5) {
        return super.MVirtualSignal(group, value, value2, value3, value4, value5);
    }

    public void super$3$addRegisterBitFieldConstraint(MVirtualResourceGroup group, String name, Object value) {
        super.addRegisterBitFieldConstraint(group, name, value);
    }

    public GLink super$3$GLink() {
        return super.GLink();
    }

    public GFloat super$3$GFloat() {
        return super.GFloat();
    }

    public GCheck super$3$GCheck() {
        return super.GCheck();
    }

    public void super$3$addAllDifferentUriConstraint(List items, Object value) {
        super.addAllDifferentUriConstraint(items, value);
    }

    public GInterruptPrio super$3$GInterruptPrio(Map properties) {
        return super.GInterruptPrio(properties);
    }

    public GCombo super$3$GCombo() {
        return super.GCombo();
    }

    public MVirtualSignal super$3$MVirtualSignal(MVirtualResourceGroup group, Object value, Object value2,
            Object value3) {
        return super.MVirtualSignal(group, value, value2, value3);
    }

    public MVirtualSignal super$3$MVirtualSignal(MVirtualResourceGroup group, Object value, Object value2,
            Object value3, Object value4) {
        return super.MVirtualSignal(group, value, value2, value3, value4);
    }

    public SolverConstraint super$3$UriElementRange(SolverVariable variable, Object value) {
        return super.UriElementRange(variable, value);
    }

    public GGroup super$3$GGroup(Map properties) {
        return super.GGroup(properties);
    }

    /**
     * Passes the size through unchanged, so any check on it is made in the superclass.
     */
    public RArray super$3$RArray(int size) {
        return super.RArray(size);
    }

    public GLabel super$3$GLabel(Map properties) {
        return super.GLabel(properties);
    }

    public GInteger super$3$GInteger() {
        return super.GInteger();
    }

    public MF super$3$MF(Closure closure, List items, Class type) {
        return super.MF(closure, items, type);
    }

    public GRTF super$3$GRTF() {
        return super.GRTF();
    }

    /**
     * Stores a key/value pair via the superclass; __getInfoFromMap above reads it back by key.
     */
    public void super$3$__setInfoToMap(String key, String value) {
        super.__setInfoToMap(key, value);
    }

    public void super$3$addUriElementRangeConstraint(SolverVariable variable, Object value) {
        super.addUriElementRangeConstraint(variable, value);
    }

    /**
     * Index order matches the widget factory calls in the constructor: GTab at 0, three GCombo,
     * two GString, one GCheck, six GLabel, and GMessage at 13.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "GTab";
        names[1] = "GCombo";
        names[2] = "GCombo";
        names[3] = "GCombo";
        names[4] = "GString";
        names[5] = "GString";
        names[6] = "GCheck";
        names[7] = "GLabel";
        names[8] = "GLabel";
        names[9] = "GLabel";
        names[10] = "GLabel";
        names[11] = "GLabel";
        names[12] = "GLabel";
        // The last index is 13, so the table holds exactly 14 names.
        names[13] = "GMessage";
    }

    /**
     * The array length of 14 must equal the number of names written above; adding a widget call
     * without growing it would overflow the array.
     */
    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[14];
        $createCallSiteArray_1(names);
        // The table is bound to this class, so its call sites resolve against CRYPTO_AES_GUI.
        return new CallSiteArray(CRYPTO_AES_GUI.class, names);
    }

    /**
     * Returns the cached table or builds a new one, for example after __$swapInit cleared the
     * reference or the collector cleared the soft reference.
     */
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The assignment inside the condition reads the soft reference once, so a table cleared
        // between two reads cannot yield null here.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            // Replaces the holder rather than reusing it, because a cleared SoftReference cannot
            // be refilled.
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    /**
     * Loads a class by its fully qualified name.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError
            // with the same message, so callers need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original throwable is
        // thrown as is; the RuntimeException return type lets callers write "throw rethrow$(t)",
        // which also satisfies Java's rule that a value-returning method must not fall off its
        // end.
        throw (T) thrown;
    }
}
