/*
 * List type returned by query methods; it adds no members to List.
 */
package dtv.data2.access;

import java.util.List;

public interface IQueryResultList<T> extends List<T> {
}
