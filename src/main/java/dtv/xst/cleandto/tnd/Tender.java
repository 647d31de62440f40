/*
 * Mutable, JSON-facing tender bean holding an id, a disabled flag, avail codes and options, filled
 * by MapperTender from an ITender. The getters return the stored lists themselves, so changes made
 * through them reach this object.
 */
package dtv.xst.cleandto.tnd;

import java.util.List;

public class Tender {
    private String _tenderId;
    private boolean _disabled;
    private List<String> _availCodes;
    private List<TenderOptions> _tenderOptions;

    public String getTenderId() {
        return _tenderId;
    }

    public void setTenderId(String argTenderId) {
        _tenderId = argTenderId;
    }

    public boolean isDisabled() {
        return _disabled;
    }

    public void setDisabled(boolean argDisabled) {
        _disabled = argDisabled;
    }

    public List<String> getAvailCodes() {
        return _availCodes;
    }

    public void setAvailCodes(List<String> argAvailCodes) {
        _availCodes = argAvailCodes;
    }

    public List<TenderOptions> getTenderOptions() {
        return _tenderOptions;
    }

    public void setTenderOptions(List<TenderOptions> argTenderOptions) {
        _tenderOptions = argTenderOptions;
    }
}
