/* Stand-in for the host IDE's APP manifest API (not the real host): the environment the host
   hands an APP, here only the folder that generated files are written to. */
package ifx.davex.app.manifest;

import java.io.File;

public class DaveEnv {
    public final File outputFolder;

    public DaveEnv(File outputFolder) {
        this.outputFolder = outputFolder;
    }
}
