/*
 * Converts tender user settings between the DAO model and the clean DTO through the shared
 * MapperTenderUserSettings instance. Every exception from either direction is wrapped in
 * InternalServerErrorException, so a mapping failure reaches the client as a 500.
 */
package oracle.retail.xstore.service.tenders.impl;

import dtv.xst.cleandto.tnd.TenderUserSettings;
import dtv.xst.cleandtomapper.tnd.MapperTenderUserSettings;
import dtv.xst.dao.tnd.ITenderUserSettings;

import javax.ws.rs.InternalServerErrorException;

public class TenderUserSettingsMapper {
    public TenderUserSettings convertFrom(ITenderUserSettings tnd) {
        try {
            return MapperTenderUserSettings.getInstance().modelToDto(tnd);
        } catch ( Exception e ) {
            throw new InternalServerErrorException(e);
        }
    }
    public ITenderUserSettings convertTo(TenderUserSettings tnd) {
        try {
            return MapperTenderUserSettings.getInstance().dtoToModel(tnd);
        } catch ( Exception e ) {
            throw new InternalServerErrorException(e);
        }
    }
}
