/*
 * Holds one tender user settings row, with all seven values fixed at construction. Its config key,
 * from the interface default, is the list of tender id, group, usage code and entry method. Two
 * rows that differ only in config element or amounts therefore compete in ConfigKeyedDataFilter,
 * and only the higher-priority one survives.
 */
package dtv.xst.dao.tnd;

import java.math.BigDecimal;

public class TenderUserSettingsModel implements ITenderUserSettings {
    private final String _tenderId;
    private final String _groupId;
    private final String _usageCode;
    private final String _entryMethodCode;
    /**
     * Not part of the config key; it decides which of the competing rows wins.
     */
    private final String _configElement;
    private final BigDecimal _minimumAcceptAmount;
    private final BigDecimal _maximumAcceptAmount;

    public TenderUserSettingsModel(String argTenderId, String argGroupId, String argUsageCode,
                                   String argEntryMethodCode, String argConfigElement,
                                   BigDecimal argMinimumAcceptAmount, BigDecimal argMaximumAcceptAmount) {
        _tenderId = argTenderId;
        _groupId = argGroupId;
        _usageCode = argUsageCode;
        _entryMethodCode = argEntryMethodCode;
        _configElement = argConfigElement;
        // Both amounts come straight from getBigDecimal and are null when the column is SQL NULL.
        _minimumAcceptAmount = argMinimumAcceptAmount;
        _maximumAcceptAmount = argMaximumAcceptAmount;
    }

    @Override
    public String getTenderId() {
        return _tenderId;
    }

    @Override
    public String getGroupId() {
        return _groupId;
    }

    @Override
    public String getUsageCode() {
        return _usageCode;
    }

    @Override
    public String getEntryMethodCode() {
        return _entryMethodCode;
    }

    @Override
    public String getConfigElement() {
        return _configElement;
    }

    @Override
    public BigDecimal getMinimumAcceptAmount() {
        return _minimumAcceptAmount;
    }

    @Override
    public BigDecimal getMaximumAcceptAmount() {
        return _maximumAcceptAmount;
    }
}
