/*
 * Answers a GET on the protected open-session path with "Ok", taking the Authorization header,
 * request and servlet context as injected parameters.
 */
package org.sydezo.core.resources.security;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

@Path("/protected/opensession")
@Produces(MediaType.APPLICATION_JSON)
public class AccountResourceBean {

    /**
     * Repeats the class-level JSON media type, so dropping either leaves the response type
     * unchanged.
     */
    @GET @Produces(MediaType.APPLICATION_JSON)
    public String openSession(@HeaderParam("Authorization") String auth,
                           @Context HttpServletRequest req,
                           @Context ServletContext sContext) {
        return "Ok";
    }
}
