/* Stand-in for the host IDE's APP manifest API (not the real host): a manifest function, a
   closure evaluated each time it is read. */
package ifx.davex.app.manifest;

import groovy.lang.Closure;

import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class MF {
    public final Closure closure;
    public final Class type;

    public MF(Closure closure, Class type) {
        this.closure = closure;
        this.type = type;
    }

    public Object getValue() {
        return DefaultTypeTransformation.castToType(closure.call(), type);
    }

    // Groovy's truth calls this on a non-Boolean, so the current result decides.
    public boolean asBoolean() {
        return DefaultTypeTransformation.booleanUnbox(getValue());
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
