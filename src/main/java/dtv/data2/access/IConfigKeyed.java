package dtv.data2.access;

/**
 * A row that may exist once per config element; ConfigKeyedDataFilter keeps only the
 * highest-priority one.
 */
public interface IConfigKeyed {
    String getConfigElement();

    /**
     * @return the key of this row apart from its config element
     */
    Object getConfigKey();
}
