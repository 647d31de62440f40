/*
 * Wraps a tender id string so getObjectById can look the tender up.
 */
package dtv.xst.dao.tnd;

public class TenderId {
    private final String _tenderId;

    public TenderId(String argTenderId) {
        _tenderId = argTenderId;
    }

    public String getTenderId() {
        return _tenderId;
    }
}
