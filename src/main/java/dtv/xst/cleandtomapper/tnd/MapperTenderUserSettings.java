/*
 * Copies all seven tender user settings fields between the model interface and its DTO, in either
 * direction; null maps to null. The class holds no state, so getInstance hands out one shared
 * instance.
 */
package dtv.xst.cleandtomapper.tnd;

import dtv.xst.cleandto.tnd.TenderUserSettings;
import dtv.xst.dao.tnd.ITenderUserSettings;
import dtv.xst.dao.tnd.TenderUserSettingsModel;

public class MapperTenderUserSettings {
    private static final MapperTenderUserSettings INSTANCE = new MapperTenderUserSettings();

    public static MapperTenderUserSettings getInstance() {
        return INSTANCE;
    }

    public TenderUserSettings modelToDto(ITenderUserSettings argModel) {
        if (argModel == null) {
            return null;
        }
        TenderUserSettings dto = new TenderUserSettings();
        dto.setTenderId(argModel.getTenderId());
        dto.setGroupId(argModel.getGroupId());
        dto.setUsageCode(argModel.getUsageCode());
        dto.setEntryMethodCode(argModel.getEntryMethodCode());
        dto.setConfigElement(argModel.getConfigElement());
        dto.setMinimumAcceptAmount(argModel.getMinimumAcceptAmount());
        dto.setMaximumAcceptAmount(argModel.getMaximumAcceptAmount());
        return dto;
    }

    public ITenderUserSettings dtoToModel(TenderUserSettings argDto) {
        if (argDto == null) {
            return null;
        }
        // Argument order must match the TenderUserSettingsModel constructor. Five of the arguments
        // are Strings, so swapping two of them still compiles.
        return new TenderUserSettingsModel(argDto.getTenderId(), argDto.getGroupId(), argDto.getUsageCode(),
                argDto.getEntryMethodCode(), argDto.getConfigElement(), argDto.getMinimumAcceptAmount(),
                argDto.getMaximumAcceptAmount());
    }
}
