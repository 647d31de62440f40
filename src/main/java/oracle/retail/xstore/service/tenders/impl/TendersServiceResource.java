/*
 * Exposes the tender lookups as JSON GET endpoints and documents them for OpenAPI through the
 * Swagger annotations. Each method hands its parameters unchanged to the injected TendersService
 * and converts the returned DAO model into the clean DTO with the matching mapper. The list
 * endpoint converts lazily by wrapping the service's StreamingContent in a
 * StreamingContentAdapter. Status codes come from exceptions thrown by the service or the mappers,
 * not from this class.
 */
package oracle.retail.xstore.service.tenders.impl;

import dtv.servicex.rest.IRestResource;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderUserSettings;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderUserSettings;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.media.ArraySchema;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;

import java.time.Instant;

import javax.inject.Inject;
import javax.validation.constraints.NotNull;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriInfo;

import oracle.retail.xstore.service.dist.jackson.StreamingContent;
import oracle.retail.xstore.service.dist.jackson.StreamingContentAdapter;
import oracle.retail.xstore.service.tenders.TendersServiceApi;

/**
 * Repeats the base path of TendersServiceApi on the class, so the endpoint URLs match the
 * interface.
 */
@Path("api/v22/tenders")
public class TendersServiceResource implements TendersServiceApi, IRestResource {

    /**
     * Injected service that performs the lookups and throws the 404 and 500 responses. Its results
     * are DAO objects, never DTOs.
     */
    @Inject
    private TendersService  serviceInterface;
    /**
     * Converts tender models to DTOs for the single and list endpoints.
     */
    @Inject
    private TenderMapper tenderMapper;
    /**
     * Converts the selected user-settings model to its DTO.
     */
    @Inject
    private TenderUserSettingsMapper tenderUserSettingsMapper;

    /**
     * These annotations repeat the interface's JAX-RS mapping and add OpenAPI metadata. The 404
     * and 500 entries only describe responses; the service and mapper raise them.
     */
    @GET
    @Path("{TenderId}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "getTenderById", description = "Gets a single tender by its tender ID.",
            responses = {
            @ApiResponse(responseCode = "200", description = "The requested tender.",
                    content = @Content(mediaType = MediaType.APPLICATION_JSON,
                            schema = @Schema(implementation = Tender.class))),
            @ApiResponse(responseCode = "404", description = "If the specified tender could not be found."),
                    @ApiResponse(responseCode = "500", description = "An error occurred.")
    })
    @Override
    public Tender getTenderById(@Parameter(
            name = "TenderId", description = "The PathParameter TenderId.",
            in = ParameterIn.PATH,
            required = true
    ) @NotNull @PathParam("TenderId") String argTenderId) {
        // A 404 for an unknown id or a 500 for a lookup failure is thrown here, before any
        // mapping.
        ITender interfaceResult = serviceInterface.getTenderById(argTenderId);
        // A failure during conversion becomes a 500 through the mapper's own wrapping.
        return tenderMapper.convertFrom(interfaceResult);
    }

    /**
     * Every query parameter is documented as optional, but the service returns null without
     * querying when TenderId, GroupId or UsageCode is missing.
     */
    @GET
    @Path("tenderusersettings")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "getTenderUserSettings", description = "Gets tender settings for the specified tender id, user group, usage code and entry method",
            responses = {
            @ApiResponse(responseCode = "200", description = "The requested tender settings.",
                    content = @Content(mediaType = MediaType.APPLICATION_JSON,
                            schema = @Schema(implementation = TenderUserSettings.class))),
            @ApiResponse(responseCode = "404", description = "If the specified tender setting could not be found."),
                    @ApiResponse(responseCode = "500", description = "An error occurred.")
    })
    @Override
    public TenderUserSettings getTenderUserSettings(@Parameter(
            name = "TenderId", description = "The QueryParameter TenderId.",
            required = false
    ) @QueryParam("TenderId") String argTenderId,
                                                    @Parameter(
            name = "GroupId", description = "The QueryParameter GroupId.",
            required = false
    ) @QueryParam("GroupId") String argGroupId,
                                                    @Parameter(
            name = "UsageCode", description = "The QueryParameter UsageCode.",
            required = false
    ) @QueryParam("UsageCode") String argUsageCode,
                                                    @Parameter(
            name = "EntryMthdCode", description = "The QueryParameter EntryMthdCode.",
            required = false
    ) @QueryParam("EntryMthdCode") String argEntryMthdCode) {
        // Returns null when a required argument is missing, the single match, or the tie-break
        // choice. It throws a 404 when nothing matches.
        ITenderUserSettings interfaceResult = serviceInterface.getTenderUserSettings(argTenderId, argGroupId, argUsageCode, argEntryMthdCode);
        // May receive the null result for missing arguments; the outcome then depends on
        // MapperTenderUserSettings.
        return tenderUserSettingsMapper.convertFrom(interfaceResult);
    }


    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "getTenders", description = "Gets a collection of tenders.",
                    responses = {
                    @ApiResponse(responseCode = "200", description = "The requested collection of tenders.",
                            content = @Content(mediaType = MediaType.APPLICATION_JSON,
                                    array = @ArraySchema(schema = @Schema(implementation = Tender.class)))),
                    @ApiResponse(responseCode = "404", description = "If the specified tenders could not be found."),
                    @ApiResponse(responseCode = "500", description = "An error occurred.")
                  })
    @Override
    public StreamingContent<Tender> getTenders(@Parameter(
            name = "UsageCode", description = "The QueryParameter UsageCode.",
            required = false
    ) @QueryParam("UsageCode") String argUsageCode,
                                               @Parameter(
            name = "BusinessDate", description = "The QueryParameter BusinessDate.",
            required = false
    ) @QueryParam("BusinessDate") Instant argBusinessDate,
                                               @Context UriInfo argAdvancedParameters) {
        // Returns at once without querying. The service's query runs only when the response body
        // is written, and the adapter is given tenderMapper::convertFrom to turn each streamed
        // model into a DTO.
        return new StreamingContentAdapter<>(
            serviceInterface.getTenders(argUsageCode, argBusinessDate, argAdvancedParameters),
            tenderMapper::convertFrom);
    }

}
