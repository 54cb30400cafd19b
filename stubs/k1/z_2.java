// Stand-in for media3 ExoMediaDrm (obfuscated k1.z_2).
package k1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface z_2 {
    byte[] z() throws android.media.MediaDrmException;

    void e(byte[] sessionId);

    x_2 q(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] l(byte[] scope, byte[] response);

    y_2 o();

    void p(byte[] response);

    Map d(byte[] sessionId);

    boolean y(String mimeType, byte[] sessionId);

    void c(byte[] sessionId, byte[] keySetId);

    g1.b_2 v(byte[] sessionId);

    int r();

    void release();

    void a();

    void A(g6.d_2 listener);
}
