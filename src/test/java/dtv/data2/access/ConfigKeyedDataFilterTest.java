/*
 * Checks that a row at a config element missing from the priority map is dropped, even when no
 * other row shares its key.
 */
package dtv.data2.access;

import static org.junit.Assert.assertEquals;

import dtv.xst.dao.tnd.ITenderOptions;
import dtv.xst.dao.tnd.TenderOptionsModel;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConfigKeyedDataFilterTest {
    @Test
    public void dropsRowsAtUnlistedConfigElements() {
        ITenderOptions listed = new TenderOptionsModel("CHECK", "*", null, null);
        ITenderOptions unlisted = new TenderOptionsModel("CASH", "WEST", null, null);
        // values() is not a List, so the result is copied before it is compared.
        assertEquals(List.of(listed), List.copyOf(new ConfigKeyedDataFilter().filterResults(List.of(unlisted, listed), Map.of("*", 1))));
    }
}
