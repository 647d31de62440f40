/*
 * Names a stored query and the class each of its rows is returned as.
 */
package dtv.data2.access;

public interface IQueryKey<T> {
    String getName();

    Class<T> getResultClass();
}
