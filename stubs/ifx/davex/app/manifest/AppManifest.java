/* Stand-in for the host IDE's APP manifest API (not the real host): the base of an APP manifest.
   The widget factories and MF work; the resource solver's members only return a new object of
   their type or keep what they are given. */
package ifx.davex.app.manifest;

import groovy.lang.Closure;
import groovy.lang.GroovyObjectSupport;
import groovy.lang.MetaClass;
import groovy.text.SimpleTemplateEngine;

import ifx.davex.manifest.dependency.Cell;
import ifx.davex.manifest.enumeration.RequiringMode;
import ifx.davex.manifest.types.MString;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.runtime.InvokerHelper;

public abstract class AppManifest extends GroovyObjectSupport {

    /** The APP instance the host created last; generated files are made from it. */
    public static AppManifest instance;

    public final DaveEnv env;
    private final HashMap<String, String> infoMap = new HashMap<>();
    private final ArrayList<MRequiredApp> reqApps = new ArrayList<>();
    private final List<Object> constraints = new ArrayList<>();

    public AppManifest(DaveEnv env) {
        this.env = env;
        instance = this;
    }

    public String getInstanceLabel() {
        return getClass().getSimpleName() + "_0";
    }

    protected MetaClass $getStaticMetaClass() {
        return InvokerHelper.getMetaClass(getClass());
    }

    /* ---- generated files: the APP's Templates folder into the output folder ---- */

    private static InputStream template(String name) {
        return instance.getClass().getResourceAsStream("Templates/" + name);
    }

    private static File output(String name) {
        return new File(instance.env.outputFolder, name);
    }

    public static void copy(String from, String to) {
        try (InputStream in = template(from)) {
            Files.copy(in, output(to).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            throw new IllegalStateException("copy " + from, e);
        }
    }

    /** Renders the template with the APP instance bound as app and returns the written file. */
    public static File generate(String template, String to) {
        File file = output(to);
        try (InputStreamReader in = new InputStreamReader(template(template), StandardCharsets.UTF_8)) {
            String text = new SimpleTemplateEngine().createTemplate(in).make(new HashMap<>(Map.of("app", instance))).toString();
            Files.writeString(file.toPath(), text);
            return file;
        } catch (Exception e) {
            throw new IllegalStateException("generate " + template, e);
        }
    }

    /* ---- widgets: each map entry is set as the widget's property ---- */

    private static <T extends GWidget> T widget(T widget, Map properties) {
        InvokerHelper.setProperties(widget, properties);
        return widget;
    }

    public GTab GTab(Map p) { return widget(new GTab(), p); }
    public GTab GTAb() { return new GTab(); }
    public GWidget ITab(Map p) { return widget(new GTab(), p); }
    public GWidget ITab() { return new GTab(); }
    public GCombo GCombo(Map p) { return widget(new GCombo(), p); }
    public GCombo GCombo() { return new GCombo(); }
    public GIndexCombo GIndexCombo(Map p) { return widget(new GIndexCombo(), p); }
    public GIndexGroup GIndexGroup(Map p) { return widget(new GIndexGroup(), p); }
    public GString GString(Map p) { return widget(new GString(), p); }
    public GString GString() { return new GString(); }
    public GCheck GCheck(Map p) { return widget(new GCheck(), p); }
    public GCheck GCheck() { return new GCheck(); }
    public GLabel GLabel(Map p) { return widget(new GLabel(), p); }
    public GLabel GLabel() { return new GLabel(); }
    public GMessage GMessage(Map p) { return widget(new GMessage(), p); }
    public GMessage GMessage() { return new GMessage(); }
    public GFloat GFloat(Map p) { return widget(new GFloat(), p); }
    public GFloat GFloat() { return new GFloat(); }
    public GInteger GInteger(Map p) { return widget(new GInteger(), p); }
    public GInteger GInteger() { return new GInteger(); }
    public GImage GImage(Map p) { return widget(new GImage(), p); }
    public GImage GImage() { return new GImage(); }
    public GLink GLink(Map p) { return widget(new GLink(), p); }
    public GLink GLink() { return new GLink(); }
    public GGroup GGroup(Map p) { return widget(new GGroup(), p); }
    public GGroup GGroup() { return new GGroup(); }
    public GRTF GRTF(Map p) { return widget(new GRTF(), p); }
    public GRTF GRTF() { return new GRTF(); }
    public GInterruptPrio GInterruptPrio(Map p) { return widget(new GInterruptPrio(), p); }
    public GInterruptPrio GInterruptPrio() { return new GInterruptPrio(); }

    /* ---- manifest functions; the dependency lists need no bookkeeping here ---- */

    public MF MF(Closure closure, Class type, List dependencies) { return new MF(closure, type); }
    public MF MF(Closure closure, Class type) { return new MF(closure, type); }
    public MF MF(Closure closure, List dependencies, Class type) { return new MF(closure, type); }

    /* ---- by-name dispatch ---- */

    public Object this$dist$invoke$2(String name, Object args) {
        return InvokerHelper.invokeMethod(this, name, args);
    }

    public Object this$dist$get$2(String name) {
        return InvokerHelper.getProperty(this, name);
    }

    public void this$dist$set$2(String name, Object value) {
        InvokerHelper.setProperty(this, name, value);
    }

    /* ---- the host's resource solver, not rebuilt ---- */

    public HashMap __getInfoMap() { return infoMap; }
    public String __getInfoFromMap(String key) { return infoMap.get(key); }
    public void __setInfoToMap(String key, String value) { infoMap.put(key, value); }
    public ArrayList __getReqApps() { return reqApps; }
    public Cell __getInstanceLabelCell() { return new Cell(); }
    public MString __getInstanceLabel() { return new MString(); }

    private MRequiredApp required() {
        MRequiredApp app = new MRequiredApp();
        reqApps.add(app);
        return app;
    }

    public MRequiredApp MRequiredApp(String name, Object value) { return required(); }
    public MRequiredApp MRequiredApp(String name, Object value, RequiringMode mode) { return required(); }
    public MRequiredApp MRequiredApp(String name, Object value, RequiringMode mode, String text) { return required(); }
    public MRequiredApp MRequiredApp(String name, Object value, RequiringMode mode, String text, Object value2) {
        return required();
    }

    public MVirtualResourceGroup MVirtualResourceGroup(Object value, List items) { return new MVirtualResourceGroup(); }
    public MVirtualResourceGroup MVirtualResourceGroup(Object value, List items, Object value2) {
        return new MVirtualResourceGroup();
    }
    public MVirtualSignal MVirtualSignal(MVirtualResourceGroup group, Object... values) { return new MVirtualSignal(); }
    public MVirtualSignalRA MVirtualSignalRA(MRequiredApp app, String name) { return new MVirtualSignalRA(); }
    public SolverVariable SolverVariable() { return new SolverVariable(); }
    public SolverConstraint UriElementRange(SolverVariable variable, Object value) { return new SolverConstraint(); }
    public RArray RArray(int size) { return new RArray(); }

    private void keep(Object... given) {
        constraints.add(Arrays.asList(given));
    }

    public void addIfAndOnlyIfConstraint(SolverConstraint left, SolverConstraint right, Object... value) { keep(left, right, value); }
    public void addAllDifferentUriConstraint(List items, Object... value) { keep(items, value); }
    public void addLinearConstraint(SolverVariable a, SolverVariable b, Object... values) { keep(a, b, values); }
    public void addResourcePropertyConstraint(MVirtualResourceGroup group, String name, Object... values) {
        keep(group, name, values);
    }
    public void addRegisterBitFieldConstraint(MVirtualResourceGroup group, String name, Object... values) {
        keep(group, name, values);
    }
    public void addConnectionConstraint(Object... values) { keep(values); }
    public void addUriElementRangeConstraint(SolverVariable variable, Object... values) { keep(variable, values); }
}
