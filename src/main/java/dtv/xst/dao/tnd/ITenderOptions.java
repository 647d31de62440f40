/*
 * One option row for a tender. Its config key is the tender id, so config filtering keeps one
 * option per tender.
 */
package dtv.xst.dao.tnd;

import dtv.data2.access.IConfigKeyed;

import java.util.Date;

public interface ITenderOptions extends IConfigKeyed {
    String getTenderId();

    Date getEffectiveDate();

    Date getExpirationDate();

    @Override
    default Object getConfigKey() {
        return getTenderId();
    }
}
