/* Stand-in for the host IDE (not the real host): does the host's part for the APP. It creates
   CRYPTO_AES, sets the widget values given as name=value, prints the page, and with --out DIR
   generates the APP's files into DIR. */
package host;

import Model.APPS.CRYPTO_AES.v4_0_8.CRYPTO_AES;

import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.GCheck;
import ifx.davex.app.manifest.GWidget;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Runner {

    public static CRYPTO_AES open(File out, List<String> settings) {
        CRYPTO_AES app = new CRYPTO_AES(new DaveEnv(out));
        for (String setting : settings) {
            String[] pair = setting.split("=", 2);
            GWidget widget = (GWidget) app.this$dist$get$3(pair[0]);
            widget.value = widget instanceof GCheck ? Boolean.valueOf(pair[1]) : pair[1];
        }
        return app;
    }

    public static void main(String... args) throws IllegalAccessException {
        List<String> settings = new ArrayList<>(Arrays.asList(args));
        int at = settings.indexOf("--out");
        File out = at < 0 ? null : new File(settings.remove(at + 1));
        settings.remove("--out");
        CRYPTO_AES app = open(out, settings);
        System.out.println("CRYPTO_AES " + app.getVersion() + "\n" + app.getDescription());
        for (Field field : app.getClass().getFields()) {
            if (GWidget.class.isAssignableFrom(field.getType())) {
                GWidget w = (GWidget) field.get(app);
                System.out.println(field.getName() + " value=" + w.value + " enabled=" + w.enabled + " visible=" + w.visible);
            }
        }
        if (out != null) {
            out.mkdirs();
            CRYPTO_AES.generateFiles();
            String[] names = out.list();
            Arrays.sort(names);
            for (String name : names) {
                System.out.println("wrote " + new File(out, name));
            }
        }
    }
}
