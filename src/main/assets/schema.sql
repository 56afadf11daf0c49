CREATE TABLE packet (
    id INTEGER PRIMARY KEY,
    status INTEGER NOT NULL
);
CREATE TABLE song (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    packet_id INTEGER NOT NULL REFERENCES packet (id),
    option_a TEXT NOT NULL,
    option_b TEXT NOT NULL,
    option_c TEXT NOT NULL,
    option_d TEXT NOT NULL,
    answer TEXT NOT NULL,
    start_progress INTEGER NOT NULL,
    asset TEXT NOT NULL
);
