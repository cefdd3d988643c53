import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/**
 * Rewrites a library built against the old Android support library to AndroidX, as Android's own
 * build does with enableJetifier (SmartRefreshLayout's AAR refers to android.support classes).
 * Usage: java -cp 'JETIFIER_JARS/*' tools/Jetify.java IN.aar OUT.aar
 */
public class Jetify {
    /**
     * Takes IN and OUT paths in that order; with fewer than two arguments, args throws
     * ArrayIndexOutOfBoundsException before anything is written.
     */
    public static void main(String[] args) {
        // Jetifier's default config holds the android.support to AndroidX mapping.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
