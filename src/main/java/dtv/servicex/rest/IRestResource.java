/*
 * Marker interface that declares no members.
 */
package dtv.servicex.rest;

public interface IRestResource {
}
