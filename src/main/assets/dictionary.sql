-- dictionary.sqlite is built from this file: sqlite3 dictionary.sqlite < dictionary.sql
-- Meaning markup: £ separates a sense from its words, | separates words, ¬ separates senses.
CREATE TABLE Dictionary (Id INTEGER PRIMARY KEY, Word TEXT, Meaning TEXT, Type TEXT, Grammar TEXT, Synonyms TEXT, Antonyms TEXT);
INSERT INTO Dictionary VALUES (1, 'water', 'पानी', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (2, 'book', 'किताब', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (3, 'house', 'घर', 'Noun', 'संज्ञा', 'home, dwelling', NULL);
INSERT INTO Dictionary VALUES (4, 'friend', 'मित्र', 'Noun', 'संज्ञा', 'companion, pal', 'enemy');
INSERT INTO Dictionary VALUES (5, 'sun', 'सूरज', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (6, 'moon', 'चाँद', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (7, 'tree', 'पेड़', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (8, 'river', 'नदी', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (9, 'school', 'विद्यालय', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (10, 'teacher', 'शिक्षक', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (11, 'happy', 'खुश', 'Adjective', 'विशेषण', 'glad, cheerful', 'sad');
INSERT INTO Dictionary VALUES (12, 'fast', 'तेज़', 'Adjective', 'विशेषण', 'quick, rapid', 'slow');
INSERT INTO Dictionary VALUES (13, 'morning', 'सुबह', 'Noun', 'संज्ञा', NULL, 'evening');
INSERT INTO Dictionary VALUES (14, 'night', 'रात', 'Noun', 'संज्ञा', NULL, 'day');
INSERT INTO Dictionary VALUES (15, 'food', 'भोजन', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (16, 'mother', 'माँ', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (17, 'city', 'शहर', 'Noun', 'संज्ञा', 'town', NULL);
INSERT INTO Dictionary VALUES (18, 'language', 'भाषा', 'Noun', 'संज्ञा', NULL, NULL);
INSERT INTO Dictionary VALUES (19, 'light', 'प्रकाश£ रोशनी|उजाला¬हल्का£ कम भार वाला', 'Noun', 'संज्ञा', NULL, 'dark');
INSERT INTO Dictionary VALUES (20, 'good', 'अच्छा', 'Adjective', 'विशेषण', 'fine, nice', 'bad');
INSERT INTO Dictionary VALUES (21, 'beautiful', 'सुंदर', 'Adjective', 'विशेषण', 'pretty, lovely', 'ugly');
INSERT INTO Dictionary VALUES (22, 'big', 'बड़ा', 'Adjective', 'विशेषण', 'large', 'small');
