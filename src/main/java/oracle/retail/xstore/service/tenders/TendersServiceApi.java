package oracle.retail.xstore.service.tenders;

import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderUserSettings;

import java.time.Instant;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriInfo;

import oracle.retail.xstore.service.dist.jackson.StreamingContent;

/**
 * JAX-RS contract for the tender endpoints, all under this path; TendersServiceResource repeats
 * the path and method annotations. By JAX-RS matching, the literal segment tenderusersettings wins
 * over the {TenderId} template, so that segment is never read as a tender ID. In getTenders,
 * UsageCode is matched against each tender's availability codes, and BusinessDate arrives as an
 * Instant.
 */
@Path("api/v22/tenders")
public interface TendersServiceApi {

    /**
     * Gets a single tender by its tender ID.
     * @summary getTenderById
     * @return The requested tender.
     * @responseMessage 404 If the specified tender could not be found.
     * @responseMessage 500 An error occurred.
     */
    @GET
    @Path("{TenderId}")
    @Produces(MediaType.APPLICATION_JSON)
    public Tender getTenderById(@PathParam("TenderId") String argTenderId);

    /**
     * Gets tender settings for the specified tender id, user group, usage code and entry method
     * @summary getTenderUserSettings
     * @return The requested tender settings.
     * @responseMessage 404 If the specified tender setting could not be found.
     * @responseMessage 500 An error occurred.
     */
    @GET
    @Path("tenderusersettings")
    @Produces(MediaType.APPLICATION_JSON)
    public TenderUserSettings getTenderUserSettings(@QueryParam("TenderId") String argTenderId,
                                                    @QueryParam("GroupId") String argGroupId,
                                                    @QueryParam("UsageCode") String argUsageCode,
                                                    @QueryParam("EntryMthdCode") String argEntryMthdCode);

    /**
     * Gets a collection of tenders.
     * @summary getTenders
     * @return The requested collection of tenders.
     * @responseMessage 404 If the specified tenders could not be found.
     * @responseMessage 500 An error occurred.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public StreamingContent<Tender> getTenders(@QueryParam("UsageCode") String argUsageCode,
                                               @QueryParam("BusinessDate") Instant argBusinessDate,
                                               @Context UriInfo argAdvancedParameters);
}
