/*
 * Holds one tender as read from the database: its id, disabled flag, avail codes and option rows.
 * Every field is fixed at construction except the option list, which setTenderOptions replaces
 * whole. Lists are stored exactly as passed in.
 */
package dtv.xst.dao.tnd;

import java.util.List;

public class TenderModel implements ITender {
    private final String _tenderId;
    private final boolean _disabled;
    private final List<String> _availCodes;
    private List<ITenderOptions> _tenderOptions;

    public TenderModel(String argTenderId, boolean argDisabled, List<String> argAvailCodes,
                       List<ITenderOptions> argTenderOptions) {
        _tenderId = argTenderId;
        _disabled = argDisabled;
        _availCodes = argAvailCodes;
        _tenderOptions = argTenderOptions;
    }

    @Override
    public String getTenderId() {
        return _tenderId;
    }

    @Override
    public boolean getDisabled() {
        return _disabled;
    }

    @Override
    public List<String> getAvailCodes() {
        return _availCodes;
    }

    @Override
    public boolean containsAvailCode(String argAvailCode) {
        // Throws NullPointerException if the model was built with a null avail-code list.
        return _availCodes.contains(argAvailCode);
    }

    @Override
    public List<ITenderOptions> getTenderOptions() {
        return _tenderOptions;
    }

    @Override
    public void setTenderOptions(List<ITenderOptions> argTenderOptions) {
        _tenderOptions = argTenderOptions;
    }
}
