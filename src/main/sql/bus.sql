-- The bundled directory, built into assets/bus.db by the build. Sample data only.
-- DBManager opens it at version 1, so the copy keeps user_version 1 and onCreate never runs on it.
PRAGMA user_version = 1;

-- Column 1 is the name, column 2 the number, cat the subcategory key.
CREATE TABLE data (_id INTEGER PRIMARY KEY, name TEXT, number TEXT, cat TEXT);
INSERT INTO data (name, number, cat) VALUES
 ('Sample Taxi Stand', '0000000101', 'taxi'),
 ('Sample Auto Rickshaw Driver Number One', '0000000102', 'auto'),
 ('Sample Auto Driver Two', '0000000103', 'auto'),
 ('Sample General Store', '0000000201', 'store'),
 ('Sample Bakery', '0000000202', 'store'),
 ('Sample Textile Shop', '0000000203', 'textile'),
 ('Sample Post Office', '0000000301', 'post'),
 ('Sample Electricity Office', '0000000302', 'power'),
 ('Sample Clinic', '0000000401', 'clinic'),
 ('Sample Pharmacy', '0000000402', 'pharmacy'),
 ('Donor One (B+ve)', '0000000501', 'bld'),
 ('Donor Two (AB+ve)', '0000000502', 'bld'),
 ('Donor Three (O+ve)', '0000000503', 'bld'),
 ('Donor Four (B-ve)', '0000000504', 'bld'),
 ('Donor Five', '0000000505', 'bld'),
 ('Sample Primary School', '0000000601', 'school'),
 ('Sample Library', '0000000602', 'library'),
 ('Sample Tailoring Job', '0000000701', 'jobtailor'),
 ('Sample Driver Job', '0000000702', 'jobdriver'),
 ('Sample Two Wheeler Workshop', '0000000801', 'bikeshop'),
 ('Sample Car Workshop', '0000000802', 'carshop'),
 ('Sample Plumber', '0000000901', 'plumber');

-- Column 0 is the subcategory key (the cat of its entries), column 1 its display name.
CREATE TABLE taxicat (cat TEXT, name TEXT);
INSERT INTO taxicat VALUES ('taxi', 'Taxi'), ('auto', 'Auto Rickshaw');
CREATE TABLE shopcat (cat TEXT, name TEXT);
INSERT INTO shopcat VALUES ('store', 'Stores'), ('textile', 'Textiles');
CREATE TABLE publiccat (cat TEXT, name TEXT);
INSERT INTO publiccat VALUES ('post', 'Post Office'), ('power', 'Electricity');
CREATE TABLE Medcat (cat TEXT, name TEXT);
INSERT INTO Medcat VALUES ('clinic', 'Clinics'), ('pharmacy', 'Pharmacies'), ('bld', 'Blood Donors');
CREATE TABLE educationcat (cat TEXT, name TEXT);
INSERT INTO educationcat VALUES ('school', 'Schools'), ('library', 'Libraries');
CREATE TABLE otherscat (cat TEXT, name TEXT);
INSERT INTO otherscat VALUES ('jobs', 'Jobs'), ('workshops', 'Workshops'), ('plumber', 'Plumbers');
CREATE TABLE jobscat (cat TEXT, name TEXT);
INSERT INTO jobscat VALUES ('jobtailor', 'Tailoring'), ('jobdriver', 'Drivers');
CREATE TABLE workshopcat (cat TEXT, name TEXT);
INSERT INTO workshopcat VALUES ('bikeshop', 'Two Wheelers'), ('carshop', 'Cars');

-- Columns 0 and 1 are the two values a row shows; towhere the destination.
CREATE TABLE bustime (time TEXT, bus TEXT, towhere TEXT);
INSERT INTO bustime VALUES
 ('06:30', 'Sample Bus One', 'Town'),
 ('09:15', 'Sample Bus Two', 'Town'),
 ('07:45', 'Sample Bus Three', 'Station'),
 ('13:00', 'Sample Bus Four', 'Station');
