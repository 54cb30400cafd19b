// Stand-in for Firebase Crashlytics file-name constants (files.FileNameConfig): charset and event-name length.
package files;

import java.nio.charset.Charset;

public final class FileNameConfig {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final int PREFIX_LENGTH = 15;
}
