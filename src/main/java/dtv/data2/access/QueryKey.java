/*
 * Holds a query name and a result class, both fixed at construction. The name is used as a key
 * into the query properties.
 */
package dtv.data2.access;

public class QueryKey<T> implements IQueryKey<T> {
    private final String _name;
    private final Class<T> _resultClass;

    public QueryKey(String argName, Class<T> argResultClass) {
        _name = argName;
        _resultClass = argResultClass;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public Class<T> getResultClass() {
        return _resultClass;
    }
}
