package dtv.data2;

import java.util.Map;

/**
 * Supplies the config element priorities that ConfigKeyedDataFilter uses to choose between rows.
 */
public interface IPersistenceDefaults {
    /**
     * @return each config element that data is read at, to its priority; the higher the number, the more specific
     */
    Map<String, Integer> getPrioritizedConfigElements();
}
