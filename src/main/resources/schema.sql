CREATE TABLE IF NOT EXISTS member (
    id                VARCHAR(32) NOT NULL PRIMARY KEY,
    code              VARCHAR(64),
    name              VARCHAR(64),
    email             VARCHAR(128),
    phone             VARCHAR(32),
    password          VARCHAR(64),
    regist_date       DATETIME,
    valid             CHAR(1),
    locked            CHAR(1),
    locked_time       DATETIME,
    id_card           VARCHAR(32),
    id_card_type      VARCHAR(16),
    login_error_count INT,
    source            VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS member_ext_info (
    id       VARCHAR(32) NOT NULL PRIMARY KEY,
    user_id  VARCHAR(32),
    icon     VARCHAR(255),
    web_site VARCHAR(255),
    qq       VARCHAR(32),
    weibo    VARCHAR(64),
    wechat   VARCHAR(64),
    fb       VARCHAR(64),
    tiktok   VARCHAR(64),
    gender   VARCHAR(8),
    birthday DATETIME
);

CREATE TABLE IF NOT EXISTS member_login_his (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    user_id     VARCHAR(32),
    action      VARCHAR(32),
    result      VARCHAR(32),
    message     VARCHAR(255),
    ip          VARCHAR(64),
    action_time DATETIME
);

CREATE TABLE IF NOT EXISTS member_order (
    id              VARCHAR(32) NOT NULL PRIMARY KEY,
    order_id        VARCHAR(64),
    order_name      VARCHAR(128),
    create_time     DATETIME,
    pay_time        DATETIME,
    sum             DECIMAL(12, 2),
    order_source    VARCHAR(32),
    order_source_id VARCHAR(64),
    user_id         VARCHAR(32),
    order_remark    VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS member_sns (
    id           VARCHAR(32) NOT NULL PRIMARY KEY,
    user_id      VARCHAR(32),
    type         VARCHAR(32),
    sns_key      VARCHAR(128),
    sns_username VARCHAR(64),
    link_date    DATETIME,
    un_link_date DATETIME,
    valid        BOOLEAN,
    source       VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS mail_template (
    id       VARCHAR(32) NOT NULL PRIMARY KEY,
    code     VARCHAR(64),
    name     VARCHAR(128),
    template TEXT
);

CREATE TABLE IF NOT EXISTS valid_code_log (
    id          VARCHAR(32) NOT NULL PRIMARY KEY,
    valid_key   VARCHAR(64),
    valid_code  VARCHAR(64),
    create_time DATETIME,
    update_time DATETIME
);
