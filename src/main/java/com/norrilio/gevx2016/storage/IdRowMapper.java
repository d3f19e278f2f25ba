package com.norrilio.gevx2016.storage;

import com.j256.ormlite.dao.RawRowMapper;

/**
 * An implementation of the {@link RawRowMapper} which gets the first column of every row.
 */
class IdRowMapper implements RawRowMapper<String> {

    final DataManager manager;

    IdRowMapper(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public String mapRow(String[] columnNames, String[] resultColumns) {
        // Returns only the first column of each raw row, for example the id from "SELECT id …".
        return resultColumns[0];
    }
}
