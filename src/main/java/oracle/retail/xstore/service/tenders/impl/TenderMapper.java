/*
 * Converts tenders between the DAO model and the clean DTO through the shared MapperTender
 * instance. Any mapping failure is rethrown as InternalServerErrorException so it surfaces as a
 * 500.
 */
package oracle.retail.xstore.service.tenders.impl;

import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandtomapper.tnd.MapperTender;
import dtv.xst.dao.tnd.ITender;

import javax.ws.rs.InternalServerErrorException;

public class TenderMapper {
    public Tender convertFrom(ITender tnd) {
        try {
            return MapperTender.getInstance().modelToDto(tnd);
        } catch ( Exception e ) {
            throw new InternalServerErrorException(e);
        }
    }
    public ITender convertTo(Tender tnd) {
        try {
            return MapperTender.getInstance().dtoToModel(tnd);
        } catch ( Exception e ) {
            throw new InternalServerErrorException(e);
        }
    }
}
