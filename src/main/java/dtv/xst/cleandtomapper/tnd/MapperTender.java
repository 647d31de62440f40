/*
 * Converts between the tender model and its DTO, field by field, in both directions; a null input
 * gives null. The avail-code list is passed on as the same list object, while options are rebuilt
 * as new DTOs or new models. getInstance hands out one shared instance, which holds no state.
 */
package dtv.xst.cleandtomapper.tnd;

import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderOptions;
import dtv.xst.dao.tnd.TenderModel;
import dtv.xst.dao.tnd.TenderOptionsModel;

import java.util.ArrayList;
import java.util.List;

public class MapperTender {
    private static final MapperTender INSTANCE = new MapperTender();

    public static MapperTender getInstance() {
        return INSTANCE;
    }

    public Tender modelToDto(ITender argModel) {
        if (argModel == null) {
            return null;
        }
        Tender dto = new Tender();
        dto.setTenderId(argModel.getTenderId());
        dto.setDisabled(argModel.getDisabled());
        dto.setAvailCodes(argModel.getAvailCodes());
        List<TenderOptions> options = new ArrayList<>();
        // A null option list makes this loop throw NullPointerException. The option's tender id is
        // dropped here; dtoToModel restores it.
        for (ITenderOptions model : argModel.getTenderOptions()) {
            TenderOptions option = new TenderOptions();
            option.setConfigElement(model.getConfigElement());
            option.setEffectiveDate(model.getEffectiveDate());
            option.setExpirationDate(model.getExpirationDate());
            options.add(option);
        }
        dto.setTenderOptions(options);
        return dto;
    }

    public ITender dtoToModel(Tender argDto) {
        if (argDto == null) {
            return null;
        }
        List<ITenderOptions> options = new ArrayList<>();
        for (TenderOptions dto : argDto.getTenderOptions()) {
            // DTO options hold no tender id, so each rebuilt option takes the id of the parent
            // tender.
            options.add(new TenderOptionsModel(argDto.getTenderId(), dto.getConfigElement(), dto.getEffectiveDate(),
                    dto.getExpirationDate()));
        }
        return new TenderModel(argDto.getTenderId(), argDto.isDisabled(), argDto.getAvailCodes(), options);
    }
}
