/*
 * Mutable bean for one tender option: its config element plus effective and expiration dates. It
 * carries no tender id; MapperTender restores that from the owning Tender when it converts back to
 * a model.
 */
package dtv.xst.cleandto.tnd;

import java.util.Date;

public class TenderOptions {
    private String _configElement;
    private Date _effectiveDate;
    private Date _expirationDate;

    public String getConfigElement() {
        return _configElement;
    }

    public void setConfigElement(String argConfigElement) {
        _configElement = argConfigElement;
    }

    public Date getEffectiveDate() {
        return _effectiveDate;
    }

    public void setEffectiveDate(Date argEffectiveDate) {
        _effectiveDate = argEffectiveDate;
    }

    public Date getExpirationDate() {
        return _expirationDate;
    }

    public void setExpirationDate(Date argExpirationDate) {
        _expirationDate = argExpirationDate;
    }
}
