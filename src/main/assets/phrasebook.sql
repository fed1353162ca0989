-- phrasebook.sqlite is built from this file: sqlite3 phrasebook.sqlite < phrasebook.sql
-- Every fiftylanguage cell is Base64 of UTF-8 text; the english and hindi columns are the languages.
CREATE TABLE catalog (catalogid INTEGER PRIMARY KEY, catalogname TEXT, language TEXT);
CREATE TABLE fiftylanguage (category INTEGER, audio TEXT, english TEXT, hindi TEXT);
INSERT INTO catalog VALUES (1, 'Greetings', 'english');
INSERT INTO catalog VALUES (2, 'Travel', 'english');
INSERT INTO catalog VALUES (3, 'Food', 'english');
INSERT INTO fiftylanguage VALUES (1, 'Z3JlZXRpbmdzXzEubXAz', 'SGVsbG8=', '4KSo4KSu4KS44KWN4KSk4KWH');
INSERT INTO fiftylanguage VALUES (1, 'Z3JlZXRpbmdzXzIubXAz', 'R29vZCBtb3JuaW5n', '4KS44KWB4KSq4KWN4KSw4KSt4KS+4KSk');
INSERT INTO fiftylanguage VALUES (1, 'Z3JlZXRpbmdzXzMubXAz', 'SG93IGFyZSB5b3U/', '4KSG4KSqIOCkleCliOCkuOClhyDgpLngpYjgpII/');
INSERT INTO fiftylanguage VALUES (1, 'Z3JlZXRpbmdzXzQubXAz', 'VGhhbmsgeW91', '4KSn4KSo4KWN4KSv4KS14KS+4KSm');
INSERT INTO fiftylanguage VALUES (2, 'dHJhdmVsXzEubXAz', 'V2hlcmUgaXMgdGhlIHN0YXRpb24/4pePV2hlcmUgaXMgdGhlIHJhaWx3YXkgc3RhdGlvbj8=', '4KS44KWN4KSf4KWH4KS24KSoIOCkleCkueCkvuCkgSDgpLngpYg/4peP4KSw4KWH4KSy4KS14KWHIOCkuOCljeCkn+Clh+CktuCkqCDgpJXgpLngpL7gpIEg4KS54KWIPw==');
INSERT INTO fiftylanguage VALUES (2, 'dHJhdmVsXzIubXAz', 'SSBuZWVkIGEgdGF4aQ==', '4KSu4KWB4KSd4KWHIOCkn+CliOCkleCljeCkuOClgCDgpJrgpL7gpLngpL/gpI8=');
INSERT INTO fiftylanguage VALUES (2, 'dHJhdmVsXzMubXAz', 'SG93IGZhciBpcyBpdD8=', '4KSv4KS5IOCkleCkv+CkpOCkqOClgCDgpKbgpYLgpLAg4KS54KWIPw==');
INSERT INTO fiftylanguage VALUES (2, 'dHJhdmVsXzQubXAz', 'U3RvcCBoZXJlLCBwbGVhc2U=', '4KSV4KWD4KSq4KSv4KS+IOCkr+CkueCkvuCkgSDgpLDgpYHgpJXgpL/gpI8=');
INSERT INTO fiftylanguage VALUES (3, 'Zm9vZF8xLm1wMw==', 'SSBhbSBodW5ncnk=', '4KSu4KWB4KSd4KWHIOCkreClguCkliDgpLLgpJfgpYAg4KS54KWI');
INSERT INTO fiftylanguage VALUES (3, 'Zm9vZF8yLm1wMw==', 'V2F0ZXIsIHBsZWFzZQ==', '4KSq4KS+4KSo4KWAIOCkpuClgOCknOCkv+Ckjw==');
INSERT INTO fiftylanguage VALUES (3, 'Zm9vZF8zLm1wMw==', 'VGhlIGZvb2QgaXMgdGFzdHk=', '4KSW4KS+4KSo4KS+IOCkuOCljeCkteCkvuCkpuCkv+Ckt+CljeCknyDgpLngpYg=');
INSERT INTO fiftylanguage VALUES (3, 'Zm9vZF80Lm1wMw==', 'VGhlIGJpbGwsIHBsZWFzZQ==', '4KSs4KS/4KSyIOCkpuClgOCknOCkv+Ckjw==');
