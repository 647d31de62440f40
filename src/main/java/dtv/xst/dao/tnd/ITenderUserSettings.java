/*
 * One tender user settings row, keyed for config filtering by tender id, group, usage code and
 * entry method together.
 */
package dtv.xst.dao.tnd;

import dtv.data2.access.IConfigKeyed;

import java.math.BigDecimal;
import java.util.Arrays;

public interface ITenderUserSettings extends IConfigKeyed {
    String getTenderId();

    String getGroupId();

    String getUsageCode();

    String getEntryMethodCode();

    BigDecimal getMinimumAcceptAmount();

    BigDecimal getMaximumAcceptAmount();

    @Override
    default Object getConfigKey() {
        // Lists compare element by element, so two rows share a key only when all four values are
        // equal. Null values are allowed in the list.
        return Arrays.asList(getTenderId(), getGroupId(), getUsageCode(), getEntryMethodCode());
    }
}
