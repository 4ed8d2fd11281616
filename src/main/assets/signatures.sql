-- The virus signature database CrcLookup builds on first use.
-- viruses: the command id a scan returns, and the name shown for it.
-- crc_signatures: a known file by its zip entry CRC and its header key (dex: bytes 8..11; elf:
-- CRC32 of the first 52 bytes), both as signed 32-bit integers.
-- patterns: hex byte patterns searched in dex or elf entries.
-- Command 1 is the match ZipInstaller.matchesManifestCrc reports itself.
CREATE TABLE viruses (command INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE crc_signatures (crc INTEGER NOT NULL, key INTEGER NOT NULL, command INTEGER NOT NULL);
CREATE TABLE patterns (kind TEXT NOT NULL, pattern TEXT NOT NULL, command INTEGER NOT NULL);
INSERT INTO viruses VALUES (1, 'EICAR-Test-File');
INSERT INTO viruses VALUES (2, 'Test.Dex.Signature');
INSERT INTO viruses VALUES (3, 'Test.Elf.Signature');
INSERT INTO viruses VALUES (4, 'Test.Dex.Crc');
-- PELDEVAN-TEST-SIGNATURE-DEX
INSERT INTO patterns VALUES ('dex', '50454c444556414e2d544553542d5349474e41545552452d444558', 2);
-- PELDEVAN-TEST-SIGNATURE-ELF
INSERT INTO patterns VALUES ('elf', '50454c444556414e2d544553542d5349474e41545552452d454c46', 3);
INSERT INTO crc_signatures VALUES (305419896, 1, 4);
