/*
 * Holds one option row whose references are fixed at construction; its config key, inherited from
 * ITenderOptions, is the tender id. The Date objects are stored as passed, so a caller that
 * mutates one also changes this model.
 */
package dtv.xst.dao.tnd;

import java.util.Date;

public class TenderOptionsModel implements ITenderOptions {
    private final String _tenderId;
    private final String _configElement;
    private final Date _effectiveDate;
    private final Date _expirationDate;

    public TenderOptionsModel(String argTenderId, String argConfigElement, Date argEffectiveDate,
                              Date argExpirationDate) {
        _tenderId = argTenderId;
        // Looked up in the priority map; ConfigKeyedDataFilter drops a row whose element is
        // missing from that map.
        _configElement = argConfigElement;
        _effectiveDate = argEffectiveDate;
        _expirationDate = argExpirationDate;
    }

    @Override
    public String getTenderId() {
        return _tenderId;
    }

    @Override
    public String getConfigElement() {
        return _configElement;
    }

    @Override
    public Date getEffectiveDate() {
        return _effectiveDate;
    }

    @Override
    public Date getExpirationDate() {
        return _expirationDate;
    }
}
