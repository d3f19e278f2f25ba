/*
 * Declares the event backend's REST endpoints as a Retrofit interface, where each method stands
 * for one HTTP request and a Retrofit instance built elsewhere generates the code and converts
 * response bodies into the model types. Most calls are scoped by an event id in the path, while
 * item calls such as getSession or getMap address one resource by its own id. Calling a method
 * sends nothing: the returned Call must be executed or enqueued, and each Call is single-use.
 * Paths starting with a slash resolve from the host root rather than from the base URL's path.
 */
package com.norrilio.gevx2016.api;

import com.norrilio.gevx2016.aws.model.AWSUserLogsRequest;
import com.norrilio.gevx2016.aws.model.GetUserPoolConfigResponse;
import com.norrilio.gevx2016.aws.model.MessageLogRequest;
import com.norrilio.gevx2016.aws.model.VerifyEmailResponse;
import com.norrilio.gevx2016.banner.model.Banner2;
import com.norrilio.gevx2016.engine.api.model.AccessToken;
import com.norrilio.gevx2016.engine.api.model.BookmarkRequest;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.engine.api.model.EventLoginRequest;
import com.norrilio.gevx2016.engine.api.model.EventLoginResponse;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.engine.api.model.RatingBody;
import com.norrilio.gevx2016.engine.api.model.RatingResponse;
import com.norrilio.gevx2016.gallery.model.Category;
import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.hello.model.HelloReaction;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.model.AuthResponse;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyCategory;
import com.norrilio.gevx2016.model.DeviceToken;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.model.Group;
import com.norrilio.gevx2016.model.MapResponse;
import com.norrilio.gevx2016.model.MenusResponse;
import com.norrilio.gevx2016.model.PageDetail;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.PubnubKeyset;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.Tag;
import com.norrilio.gevx2016.model.TicketType;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.WebUrlResponse;
import com.norrilio.gevx2016.model.config.agenda.AgendaConfig;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.model.config.leads.LeadRetrievalConfig;
import com.norrilio.gevx2016.model.config.people.PeopleConfig;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.ValidatePasscodeResponse;
import com.norrilio.gevx2016.privacy.model.request.ValidatePasscodeRequest;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventApi {

	// ---------------- Authentication ----------------

	@FormUrlEncoded
	@POST("auth") Call<AuthResponse> authenticate(
			@Field("email") String email,
			@Field("password") String password,
			@Field("grant_type") String grantType,
			@Field("event_id") String eventId
	);

	/**
	 * Posts to the same auth endpoint as authenticate but sends only grant_type in the form body,
	 * and adds a fixed Basic Authorization header and an Accept header to every call;
	 * RequestDefaults keeps the same header pair and a grant_type of "client_credentials".
	 */
	@FormUrlEncoded
	@Headers({
			"Authorization: Basic " + "CLIENT_CREDENTIALS_PLACEHOLDER",
			"Accept: application/json"
	})
	@POST("auth") Call<AccessToken> getAccessToken(
			@Field("grant_type") String grantType
	);

	/**
	 * The EventLoginRequest is serialized as the request body by the configured converter, unlike
	 * the form-encoded auth calls above.
	 */
	@POST("eventLogin") Call<EventLoginResponse> login(@Body EventLoginRequest loginRequest);

	@GET("events/{id}") Call<EventConfigResponse> getEvent(@Path("id") String eventId);

	// ---------------- Bookmarks ----------------

	@GET("events/{eventId}/stars") Call<List<BookmarkResponse>> getBookmarks(
			@Path("eventId") String eventId
	);

	/**
	 * Deletes by bookmark id alone, with no event id, so callers need the id from a
	 * BookmarkResponse returned by getBookmarks or addBookmark.
	 */
	@DELETE("stars/{bookmarkId}") Call<BookmarkResponse> deleteBookmark(
			@Path("bookmarkId") String bookmarkId
	);

	/**
	 * Creates the bookmark under the event; the BookmarkRequest goes as the request body.
	 */
	@POST("events/{eventId}/stars") Call<BookmarkResponse> addBookmark(
			@Path("eventId") String eventId,
			@Body BookmarkRequest request
	);

	@GET("events/{id}/rateSettings") Call<List<RateSettingsResponse>> getRateSettings(
			@Path("id") String eventId
	);

	/**
	 * The leading slash makes this path resolve from the host root, dropping any path in the base
	 * URL; postEventRatingAlt sends the identical request.
	 */
	@POST("/events/{eventId}/ratings") Call<RatingResponse> postEventRating(
			@Path("eventId") String eventId,
			@Body RatingBody ratingBody
	);

	/**
	 * Updates go to the rating's own id rather than the event, so the rating must already exist,
	 * for example from postEventRating.
	 */
	@POST("/ratings/{ratingId}") Call<RatingResponse> updateRating(
			@Path("ratingId") String ratingId,
			@Body RatingBody ratingBody
	);

	// ---------------- Features ----------------

	@GET("events/{eventId}/sessions") Call<List<Session>> getSessions(
			@Path("eventId") String eventId
	);

	@GET("events/{eventId}/pages") Call<List<PageDetail>> getPages(@Path("eventId") String eventId);
	@GET("pages/{pageId}") Call<PageDetail> getPage(@Path("pageId") String pageId);

	@GET("companies/{companyId}") Call<Company> getCompany(@Path("companyId") String companyId);

	/**
	 * Takes no arguments: the user is addressed through the fixed me segment, and the reply is
	 * read as a plain list of strings.
	 */
	@GET("users/me/visitedCompanies") Call<List<String>> getVisitedCompanies();

	/**
	 * The where filter is fixed JSON in the URL's query string, so exhibitors and sponsors come
	 * from one companies endpoint and only the event id varies.
	 */
	@GET("events/{eventId}/companies?where={\"companyType\":\"exhibitor\"}")
	Call<List<Company>> getExhibitors(@Path("eventId") String eventId);

	@GET("events/{eventId}/companies?where={\"companyType\":\"sponsor\"}")
	Call<List<Company>> getSponsors(@Path("eventId") String eventId);

	@GET("events/{eventId}/companycategories")
	Call<List<CompanyCategory>> getCompanyCategories(@Path("eventId") String eventId);

	/**
	 * Same GET as getMaps below; the two methods differ only in name.
	 */
	@GET("events/{eventId}/maps") Call<List<MapResponse>> getMapList(
			@Path("eventId") String eventId
	);

	@GET("maps/{mapId}") Call<MapResponse> getMap(@Path("mapId") String mapId);

	/**
	 * Declared as ArrayList rather than List, so callers get that concrete list type back from the
	 * converter.
	 */
	@GET("events/{eventId}/menus") Call<ArrayList<MenusResponse>> getMenus(
			@Path("eventId") String eventId
	);

	@GET("menus/{menuId}") Call<MenusResponse> getMenu(@Path("menuId") String menuId);

	@GET("events/{eventId}/maps") Call<List<MapResponse>> getMaps(@Path("eventId") String eventId);

	/**
	 * Leading slash, like the other config endpoints in this interface, so the path is taken from
	 * the host root.
	 */
	@GET("/events/{eventId}/companyConfig") Call<CompanyConfig> getCompanyConfig(
			@Path("eventId") String eventId
	);

	@GET("/events/{eventId}/privateApp") Call<PrivateAppResponse> getPrivateApp(
			@Path("eventId") String eventId
	);

	@POST("/events/{eventId}/validatePasscode")
	Call<ValidatePasscodeResponse> validatePasscode(
			@Path("eventId") String eventId,
			@Body ValidatePasscodeRequest boddy
	);

	@GET("events/{eventId}/people") Call<List<Person>> getPeople(@Path("eventId") String eventId);

	/**
	 * Same endpoint as getPeople with role added as a query parameter, so role "speaker" yields
	 * events/{eventId}/people?role=speaker; Retrofit leaves a null role out of the URL.
	 */
	@GET("events/{eventId}/people") Call<List<Person>> getPeopleByRole(
			@Path("eventId") String eventId,
			@Query("role") String role
	);

	/**
	 * Here the role filter is fixed in the URL, unlike getPeopleByRole, so only speaker and
	 * attendee categories can be requested this way.
	 */
	@GET("events/{eventId}/peoplecategories?where={\"role\":\"speaker\"}")
	Call<List<PeopleCategory>> getSpeakerCategories(@Path("eventId") String eventId);

	@GET("events/{eventId}/peoplecategories?where={\"role\":\"attendee\"}")
	Call<List<PeopleCategory>> getAttendeeCategories(@Path("eventId") String eventId);

	/**
	 * Same path as getUser below; the reply is read as a Person here and as a User there.
	 */
	@GET("people/{peopleId}") Call<Person> getPerson(@Path("peopleId") String personId);

	@GET("/events/{eventId}/peopleConfig") Call<PeopleConfig> getPeopleConfig(
			@Path("eventId") String eventId
	);

	@GET("/events/{eventId}/agendaConfig") Call<AgendaConfig> getAgendaConfig(
			@Path("eventId") String eventId
	);

	@GET("events/{eventId}/tags") Call<List<Tag>> getTags(@Path("eventId") String eventId);

	@GET("/events/{eventId}/leadRetrievalConfig")
	Call<LeadRetrievalConfig> getLeadRetrievalConfig(@Path("eventId") String eventId);

	@GET("events/{eventId}/bannerConfig")
	Call<Banner2> getBannerConfig(@Path("eventId") String eventId);

	@GET("events/{eventId}/userPoolConfig")
	Call<GetUserPoolConfigResponse> getUserPoolConfig(@Path("eventId") String eventId);

	/**
	 * Both path values are required, and Retrofit throws if either is null when the request is
	 * built.
	 */
	@GET("events/{eventId}/sessions/{sessionId}/sessiongroups") Call<List<Group>> getSessionGroups(
			@Path("eventId") String eventId,
			@Path("sessionId") String sessionId
	);

	/**
	 * Sends exactly the same request as postEventRating.
	 */
	@POST("/events/{eventId}/ratings") Call<RatingResponse> postEventRatingAlt(
			@Path("eventId") String eventId,
			@Body RatingBody ratingBody
	);

	@GET("sessions/{sessionId}") Call<Session> getSession(@Path("sessionId") String sessionId);

	@GET("sessiongroups/{groupId}") Call<Group> getSessionGroup(@Path("groupId") String groupId);

	@GET("people/{peopleId}") Call<User> getUser(@Path("peopleId") String userId);

	@GET("events/{eventId}/pubnubkeysets") Call<List<PubnubKeyset>> getPubnubKeysets(
			@Path("eventId") String eventId
	);

	/**
	 * Returns a raw ResponseBody, so the reply is not converted and the caller must close it after
	 * reading.
	 */
	@POST("events/{eventId}/userLogs") Call<ResponseBody> postUserLogs(
			@Path("eventId") String eventId,
			@Body AWSUserLogsRequest body
	);

	@POST("events/{eventId}/messageLogs") Call<ResponseBody> postMessageLogs(
			@Path("eventId") String eventId,
			@Body MessageLogRequest body
	);

	/**
	 * Form-encoded, so the email travels in the body as an email field while the event id stays in
	 * the path.
	 */
	@FormUrlEncoded
	@POST("events/{eventId}/validateEmail")
	Call<VerifyEmailResponse> validateEmail(
			@Path("eventId") String eventId,
			@Field("email") String email
	);

	/**
	 * Slots are listed per person, not per event; a slot's id is what createMeeting sends as
	 * meetingSlotId.
	 */
	@GET("people/{peopleId}/meetingSlots") Call<List<MeetingSlot>> getMeetingSlots(
			@Path("peopleId") String peopleId
	);

	// ---------------- User ----------------

	@GET("users/me") Call<User> getCurrentUser();

	/**
	 * Multipart upload: the quotes inside the part name close the name attribute early and add a
	 * filename attribute, so the part's Content-Disposition header carries both; the RequestBody
	 * supplies the image bytes and media type.
	 */
	@Multipart
	@POST("people/{peopleId}/avatar") Call<User> uploadAvatar(
			@Path("peopleId") String peopleId,
			@Part("avatar\"; filename=\"avatar\" ")
			RequestBody avatarImageFile
	);

	/**
	 * Posts the whole User as the request body to the person's own path and reads the reply back
	 * as a User.
	 */
	@POST("people/{peopleId}") Call<User> updateUser(
			@Path("peopleId") String peopleId,
			@Body User user
	);

	// ---------------- Social ----------------
	@FormUrlEncoded
	@POST("events/{eventId}/hellos") Call<Hello> sendHello(
			@Path("eventId") String eventId,
			@Field("to") String personId
	);

	/**
	 * The reaction type becomes the last path segment, so this one method covers every reaction
	 * the server accepts; Retrofit URL-encodes the value.
	 */
	@POST("hellos/{helloId}/{type}") Call<HelloReaction> reactToHello(
			@Path("helloId") String helloId,
			@Path("type") String type
	);

	// ---------------- Hellos ----------------
	@GET("events/{eventId}/helloConfigs") Call<HelloConfig> getHelloConfig (
			@Path("eventId") String eventId
	);

	/**
	 * Scoped by both the event and the current user through the me segment.
	 */
	@GET("events/{eventId}/user/me/hellos") Call<List<Hello>> getMyHellos(
			@Path("eventId") String eventId
	);

	// ---------------- Meetings ----------------

	@GET("events/{eventId}/user/me/meetings") Call<List<Meeting>> getMyMeetings(
			@Path("eventId") String eventId
	);

	/**
	 * All three values are sent as form fields, and Retrofit omits any field whose value is null.
	 */
	@FormUrlEncoded
	@POST("events/{eventId}/meetings") Call<Meeting> createMeeting(
			@Path("eventId") String eventId,
			@Field("to") String personId,
			@Field("meetingSlotId") String meetingSlotId,
			@Field("introMessage") String introMessage
	);

	/**
	 * Works like reactToHello: the status string becomes the final path segment and the POST
	 * carries no body.
	 */
	@POST("meetings/{meetingId}/{type}") Call<Meeting> updateMeetingStatus(
			@Path("meetingId") String meetingId,
			@Path("type") String status
	);

	// ---------------- Speakers ----------------

	@GET("events/{eventId}/people/{speakerId}/sessions") Call<List<Session>> getSpeakerSessions(
			@Path("eventId") String eventId,
			@Path("speakerId") String speakerId
	);

	@GET("events/{eventId}/featureds") Call<List<FeaturedItem>> getFeaturedItems(
			@Path("eventId") String eventId
	);

	@GET("featureds/{featuredItemId}") Call<FeaturedItem> getFeaturedItem(
			@Path("featuredItemId") String featuredItemId
	);

	// ---------------- Device tokens ----------------
	@FormUrlEncoded
	@POST("events/{eventId}/deviceTokens") Call<DeviceToken> registerDeviceToken(
			@Path("eventId") String eventId,
			@Field("token") String pushToken,
			@Field("gateway") String gateway
	);

	// ---------------- SessionSet ----------------
	@GET("events/{eventId}/sessionsets") Call<List<SessionSet>> getSessionSets(
			@Path("eventId") String eventId
	);

	/**
	 * Leading slash, so this single-item lookup resolves from the host root, while getWebUrls
	 * below is relative to the base URL.
	 */
	@GET("/webUrls/{webId}") Call<WebUrlResponse> getWebUrl(
			@Path("webId") String webId
	);

	@GET("events/{eventId}/webUrls") Call<List<WebUrlResponse>> getWebUrls(
			@Path("eventId") String eventId
	);

	@GET("events/{eventId}/photoCategories") Call<List<Category>> getPhotoCategories(
			@Path("eventId") String eventId
	);

	@GET("events/{eventId}/photos") Call<List<Photo>> getPhotos(@Path("eventId") String eventId);

	// ---------------- Ticket Types ----------------
	@GET("events/{eventId}/ticketTypes") Call<List<TicketType>> getTicketTypes(
			@Path("eventId") String eventId
	);

}
