// Launcher of the start command, beside the backend stand-in: main() starts the backend stand-in on 18080 and runs SplashActivity under Robolectric.
package stub.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stub.backend.BackendServer;

/**
 * Starts the backend stand-in on port 18080 (the app's base_url), then runs {@link StartScreen} under Robolectric.
 * Optional argument "phone:password" (or system property start.login, which is what to use under exec:java, where
 * exec.args would also reach the pom's res.sh execution) logs in first, so the start reaches MainActivity.
 */
public class Launcher {
    public static void main(String[] args) {
        BackendServer server = BackendServer.start(18080);
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) System.setProperty("start.login", args[0]);
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
