/*
 * Pairs a list of speakers grouped with their groups and a display label, with no status attached.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.model.SpeakerWithGroup;

import java.util.List;

public class SpeakerListWithText {
    private List<SpeakerWithGroup> speakers;
    private String label;

    /**
     * The list and the label are stored as passed.
     */
    public SpeakerListWithText(List<SpeakerWithGroup> speakers, String label) {
        this.speakers = speakers;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public List<SpeakerWithGroup> getSpeakers() {
        return speakers;
    }
}
