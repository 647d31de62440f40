-- Tenders schema and sample rows, run once when the database is first used.
CREATE TABLE IF NOT EXISTS tnd_tndr (
    tndr_id VARCHAR(60) PRIMARY KEY,
    disabled_flag BOOLEAN DEFAULT FALSE NOT NULL
);
CREATE TABLE IF NOT EXISTS tnd_tndr_availability (
    tndr_id VARCHAR(60),
    availability_code VARCHAR(30),
    PRIMARY KEY (tndr_id, availability_code)
);
CREATE TABLE IF NOT EXISTS tnd_tndr_options (
    tndr_id VARCHAR(60),
    config_element VARCHAR(200),
    effective_date DATE,
    expr_date DATE,
    PRIMARY KEY (tndr_id, config_element)
);
CREATE TABLE IF NOT EXISTS tnd_tndr_user_settings (
    tndr_id VARCHAR(60),
    group_id VARCHAR(60),
    usage_code VARCHAR(30),
    entry_mthd_code VARCHAR(60),
    config_element VARCHAR(200),
    min_accept_amt DECIMAL(17, 6),
    max_accept_amt DECIMAL(17, 6),
    PRIMARY KEY (tndr_id, group_id, usage_code, entry_mthd_code, config_element)
);

MERGE INTO tnd_tndr VALUES
    ('USD_CURRENCY', FALSE), ('CREDIT_CARD', FALSE), ('CHECK', FALSE), ('GIFT_CARD', FALSE), ('TRAVELERS_CHECK', TRUE);
MERGE INTO tnd_tndr_availability VALUES
    ('USD_CURRENCY', 'SALE'), ('USD_CURRENCY', 'RETURN'), ('CREDIT_CARD', 'SALE'), ('CREDIT_CARD', 'RETURN'),
    ('CHECK', 'SALE'), ('GIFT_CARD', 'SALE'), ('GIFT_CARD', 'RETURN'), ('TRAVELERS_CHECK', 'SALE');
MERGE INTO tnd_tndr_options VALUES
    ('USD_CURRENCY', '*', DATE '2020-01-01', DATE '2022-12-31'),
    ('USD_CURRENCY', 'STORE_101', DATE '2020-01-01', NULL),
    ('CREDIT_CARD', '*', DATE '2020-01-01', NULL),
    ('CREDIT_CARD', 'WEST', DATE '2020-01-01', DATE '2021-06-30'),
    ('CHECK', '*', DATE '2020-01-01', DATE '2025-12-31'),
    ('GIFT_CARD', '*', DATE '2027-06-01', NULL),
    ('TRAVELERS_CHECK', '*', DATE '2020-01-01', NULL);
MERGE INTO tnd_tndr_user_settings VALUES
    ('USD_CURRENCY', 'MANAGER', 'SALE', 'KEYED', '*', 0, 500),
    ('USD_CURRENCY', 'MANAGER', 'SALE', 'KEYED', 'STORE_101', 0, 1000),
    ('CREDIT_CARD', 'CASHIER', 'SALE', 'KEYED', '*', 1, 100),
    ('CREDIT_CARD', 'CASHIER', 'SALE', 'SWIPED', '*', 1, 5000),
    ('CHECK', 'CASHIER', 'SALE', 'KEYED', 'WEST', 0, 250);
