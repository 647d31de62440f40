/*
 * Mutable bean mirroring one tender user settings row: tender id, group, usage code, entry method,
 * config element and the minimum and maximum accept amounts. MapperTenderUserSettings copies every
 * field to and from ITenderUserSettings, so a field added here is lost in conversion unless it is
 * added there too.
 */
package dtv.xst.cleandto.tnd;

import java.math.BigDecimal;

public class TenderUserSettings {
    private String _tenderId;
    private String _groupId;
    private String _usageCode;
    private String _entryMethodCode;
    private String _configElement;
    /**
     * Null when the source row's amount column is SQL NULL, because getBigDecimal returns null for
     * it.
     */
    private BigDecimal _minimumAcceptAmount;
    private BigDecimal _maximumAcceptAmount;

    public String getTenderId() {
        return _tenderId;
    }

    public void setTenderId(String argTenderId) {
        _tenderId = argTenderId;
    }

    public String getGroupId() {
        return _groupId;
    }

    public void setGroupId(String argGroupId) {
        _groupId = argGroupId;
    }

    public String getUsageCode() {
        return _usageCode;
    }

    public void setUsageCode(String argUsageCode) {
        _usageCode = argUsageCode;
    }

    public String getEntryMethodCode() {
        return _entryMethodCode;
    }

    public void setEntryMethodCode(String argEntryMethodCode) {
        _entryMethodCode = argEntryMethodCode;
    }

    public String getConfigElement() {
        return _configElement;
    }

    public void setConfigElement(String argConfigElement) {
        _configElement = argConfigElement;
    }

    public BigDecimal getMinimumAcceptAmount() {
        return _minimumAcceptAmount;
    }

    public void setMinimumAcceptAmount(BigDecimal argMinimumAcceptAmount) {
        _minimumAcceptAmount = argMinimumAcceptAmount;
    }

    public BigDecimal getMaximumAcceptAmount() {
        return _maximumAcceptAmount;
    }

    public void setMaximumAcceptAmount(BigDecimal argMaximumAcceptAmount) {
        _maximumAcceptAmount = argMaximumAcceptAmount;
    }
}
