/*
 * Reduces a list of hellos or meetings to at most one item per other party for a given person. It
 * also provides helpers that find the other party and build a chat Message. An item is considered
 * only when its sender and recipient are both known to the repository with equal isTester flags,
 * the person is one of the two, and the other party resolves to a known person. Among items for
 * the same other party the newest by updatedAt displaces the current pick, and the status filter
 * then decides whether the item is stored. Results come from a HashMap, so their order is not
 * defined.
 */
package com.norrilio.gevx2016.pubnub.json;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Utility for filtering a list of Hellos or Meetings.  Keeps the most recently updated item per other party
 * that matches the requested @see HelloStatus or @see MeetingStatus.
 */
public class InvitationFilter {
    /**
     * For hellos: SENT keeps hellos that personId sent to someone else with the SENT status value,
     * and RECEIVED keeps the mirror case. CONNECTED keeps any hello with the connected status
     * value, and any other filter keeps every qualifying hello.
     */
    public static List<Hello> filterHellos(String personId, HelloStatus filterStatus, List<Hello> hellos, PeopleRepository2 people) {
        Map<String, Hello> bestConversationPicks = new HashMap<>();
        for (Hello hello : hellos) {
            // The tester check runs first and looks up both ends in the repository, then isToMe or
            // isFromMe decides whether the person takes part.
            if (isSameTesterStatus(people, hello) && (hello.isToMe(personId) || hello.isFromMe(personId))) {
                String otherParty = getOtherParty(hello, personId);
                Person otherPerson = people.getPersonById(otherParty);
                // If the repository cannot resolve the other party, the item is dropped.
                if (ValidationUtils.isNull(otherPerson)) continue;

                if (bestConversationPicks.containsKey(otherParty)) {
                    // lets check which of the two is a newer one.
                    Hello cicero = bestConversationPicks.get(otherParty);
                    // Ties keep the later item in list order, because before returns false for
                    // equal dates.
                    if (hello.getUpdatedAt().before(cicero.getUpdatedAt())) {
                        continue;
                    } else {
                        // this is a better pick - replace it
                        bestConversationPicks.remove(otherParty);
                    }
                }
                // The previous pick for this party has already been removed at this point. A newer
                // item that fails the status test therefore leaves the party with no entry, even
                // if an older item matched. Example: with the SENT filter, an older SENT hello
                // followed by a newer connected one gives nothing for that party.
                switch (filterStatus) {
                    case SENT:
                        // Statuses are compared by their string values, and self-addressed hellos
                        // are excluded from SENT.
                        if (hello.getFrom().equals(personId) && hello.getStatus().equals(HelloStatus.SENT.getStatusValue()) && !hello.getTo().equals(personId)) {
                            bestConversationPicks.put(otherParty, hello);
                        }
                        break;
                    case RECEIVED:
                        if ((hello.getTo().equals(personId) && hello.getStatus().equals(HelloStatus.RECEIVED.getStatusValue()) && !hello.getFrom().equals(personId))) {
                            bestConversationPicks.put(otherParty, hello);
                        }
                        break;
                    case CONNECTED:
                        if (hello.getStatus().equals(HelloStatus.CONNECTED.getStatusValue())) {
                            bestConversationPicks.put(otherParty, hello);
                        }
                        break;
                    default:
                        bestConversationPicks.put(otherParty, hello);
                        break;
                }
            }

        }

        return new ArrayList<>(bestConversationPicks.values());
    }

    /**
     * Extracts a filtered list of meetings based on a status and party
     *
     * @param personId       id of the main party
     * @param filterStatus   filter to apply
     * @param meetings       list of the raw incoming meetings
     * @param peopleRepository list of people for checking the party
     * @return distinct list of meetings based on filter and party
     */
    public static List<Meeting> filterMeetings(String personId, MeetingStatus filterStatus, List<Meeting> meetings, PeopleRepository2 peopleRepository) {
        Map<String, Meeting> bestConversationPicks = new HashMap<>();
        for (Meeting meeting : meetings) {
            if (isSameTesterStatus(peopleRepository, meeting) && (meeting.isToMe(personId) || meeting.isFromMe(personId))) {
                String otherParty = getOtherParty(meeting, personId);
                Person otherPerson = peopleRepository.getPersonById(otherParty);
                if (ValidationUtils.isNull(otherPerson)) continue;

                if (bestConversationPicks.containsKey(otherParty)) {
                    // lets check which of the two is a newer one.
                    Meeting cicero = bestConversationPicks.get(otherParty);
                    // go with the first one you've found
                    if (ValidationUtils.isNull(cicero)) {
                        continue;
                    }
                    // As with hellos, a newer or equally dated meeting displaces the current pick
                    // before the status test runs.
                    if (meeting.getUpdatedAt().before(cicero.getUpdatedAt())) {
                        // this is older, so forget about it
                        continue;
                    } else {
                        // this is a better pick - replace it
                        bestConversationPicks.remove(otherParty);
                    }
                }
                switch (filterStatus) {
                    case SENT:
                        // SENT also keeps declined meetings the person sent, so an outgoing
                        // invitation stays listed after a decline.
                        if (meeting.getSenderId().equals(personId) && (meeting.getStatus() == MeetingStatus.SENT || meeting.getStatus() == MeetingStatus.DECLINED) && !meeting.getRecipientId().equals(personId)) {
                            bestConversationPicks.put(otherParty, meeting);
                        }
                        break;
                    case RECEIVED:
                        if (meeting.getRecipientId().equals(personId) && meeting.getStatus() == MeetingStatus.RECEIVED && !meeting.getSenderId().equals(personId)) {
                            bestConversationPicks.put(otherParty, meeting);
                        }
                        break;
                    case CONNECTED:
                        if (meeting.getStatus() == MeetingStatus.CONNECTED) {
                            bestConversationPicks.put(otherParty, meeting);
                        }
                        break;
                    default:
                        // With any other filter, a meeting the person sent that still carries
                        // RECEIVED is switched to SENT on the passed-in object itself. The
                        // caller's meeting list therefore changes too.
                        if (meeting.getSenderId().equals(personId)) {
                            if (meeting.getStatus() == MeetingStatus.RECEIVED) {
                                meeting.setStatus(MeetingStatus.SENT);
                            }
                        }
                        bestConversationPicks.put(otherParty, meeting);
                        break;
                }
            }
        }
        return new ArrayList<>(bestConversationPicks.values());
    }

    /**
     * Resolves sender and recipient and returns false if either is missing, so items with unknown
     * parties drop out before any other check.
     */
    private static boolean isSameTesterStatus(PeopleRepository2 peopleRepository, Hello hello) {
        Person otherPerson = peopleRepository.getPersonById(hello.getFrom());
        Person me = peopleRepository.getPersonById(hello.getTo());
        return otherPerson != null && me != null && otherPerson.isTester == me.isTester;
    }

    private static boolean isSameTesterStatus(PeopleRepository2 peopleRepository, Meeting meeting) {
        Person otherPerson = peopleRepository.getPersonById(meeting.getSenderId());
        Person me = peopleRepository.getPersonById(meeting.getRecipientId());
        return otherPerson != null && me != null && otherPerson.isTester == me.isTester;
    }

    /**
     * Builds a Message on the hello's channel. The unix timestamp is whole seconds (1500 ms gives
     * 1), while the pubnub stamp keeps raw milliseconds. The pretty date uses the default locale's
     * month name. Each call gets a new random UUID id.
     */
    public static Message createMessage(Hello hello, String messageContent, String senderId, Date now) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        Message msg = new Message();
        msg.setSenderId(senderId);
        msg.setContent(messageContent);
        msg.setHelloId(hello.getId());
        msg.setChannel(hello.getChannel());
        msg.setUnixTimestamp(now.getTime() / 1000L);
        msg.setPubnubTimeStamp(now.getTime());
        msg.setPrettyDateAndTime(simpleDateFormat.format(now.getTime()));
        msg.setId(UUID.randomUUID().toString());
        return msg;
    }


    /**
     * Returns from when personKey matches the recipient case-insensitively. Returns the empty
     * string when personKey is both sender and recipient. Otherwise returns to, which may be null.
     * Example: to "A", from "B", key "a" gives "B". A hello addressed to personKey with a null
     * sender throws NullPointerException.
     */
    public static String getOtherParty(Hello hello, String personKey) {
        if (hello.getTo() != null && hello.getTo().equalsIgnoreCase(personKey)) {
            if (hello.getFrom() == null) {
                throw new NullPointerException("invalid Hello.from, hello.getId():" + hello.getId());

            }
            if (!hello.getFrom().equalsIgnoreCase(personKey)) {
                return hello.getFrom();
            } else {
                return "";
            }
        }
        return hello.getTo();
    }

    /**
     * Same rule for meetings, using recipient and sender, and a null meeting gives the empty
     * string.
     */
    public static String getOtherParty(Meeting meeting, String personKey) {
        if (ValidationUtils.isNull(meeting)) return "";
        if (meeting.getRecipientId() != null && meeting.getRecipientId().equalsIgnoreCase(personKey)) {
            if (meeting.getSenderId() == null) {
                throw new NullPointerException("invalid Meeting.sender, meeting.getId():" + meeting.getId());

            }
            if (!meeting.getSenderId().equalsIgnoreCase(personKey)) {
                return meeting.getSenderId();
            } else {
                return "";
            }
        }
        return meeting.getRecipientId();
    }

}
