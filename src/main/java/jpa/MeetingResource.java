/*
 * Serves meeting listings and swap requests as JSON over HTTP, passing each call to static
 * MeetingDAO methods; main starts a JDK HTTP server on port 8080 with this resource.
 */
package jpa;

import java.net.URI;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

import entities.Meeting;

/**
 * Serves MeetingDAO over HTTP as JSON on port 8080.
 */
@Path("meetings")
@Produces(MediaType.APPLICATION_JSON)
public class MeetingResource {

	public static void main(String[] args) {
		JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:8080/"),
				new ResourceConfig(MeetingResource.class));
	}

	/**
	 * An unknown destId yields an empty list.
	 */
	@GET
	@Path("{destId}")
	public List<Meeting> getMeetingsById(@PathParam("destId") String destId) {
		return MeetingDAO.getMeetingsById(destId);
	}

	/**
	 * The first call for a pair only records the request, and the reverse call performs the swap.
	 */
	@POST
	@Path("{first}/change/{second}")
	public BooleanResponse chagneWith(@PathParam("first") int first, @PathParam("second") int second) {
		return MeetingDAO.chagneWith(first, second);
	}
}
