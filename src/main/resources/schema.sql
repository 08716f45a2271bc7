-- Schema of the base info queries and the business logger (PostgreSQL).

create table if not exists satellite (
	sat_id integer primary key,
	sat_code varchar(64) not null,
	sat_name varchar(128) not null,
	mid integer,
	multicast_address varchar(64),
	udp_port varchar(16),
	-- 1 marks a deleted satellite
	status integer not null default 0,
	create_time timestamp default now(),
	create_user varchar(64)
);

create table if not exists sat_info_detail (
	sat_id integer primary key references satellite(sat_id),
	design_org varchar(128),
	user_org varchar(128),
	design_life integer,
	launch_time timestamp,
	over_life integer,
	location varchar(128),
	domain varchar(64),
	platform varchar(64),
	first_designer varchar(64),
	team varchar(128),
	duty_officer varchar(64),
	sat_ftm varchar(64),
	sat_ftc varchar(64),
	sat_orbit_height varchar(64),
	sat_cycle varchar(64),
	sat_longtitude varchar(64)
);

-- The satellite tree: group nodes (type 0, no sat_id) and satellite nodes (type 1); roots have
-- owner_id -1.
create table if not exists sys_resource (
	sys_resource_id integer primary key,
	name varchar(128) not null,
	code varchar(64),
	owner_id integer not null,
	status integer not null default 0,
	type integer not null,
	sat_id integer references satellite(sat_id)
);

create table if not exists station_info (
	pk_id integer primary key,
	code varchar(64) not null,
	name varchar(128) not null,
	device_sid integer,
	parent_id integer,
	address varchar(256),
	remark varchar(256),
	create_time timestamp default now()
);

create table if not exists tm_param (
	tm_param_id integer primary key,
	tm_param_code varchar(64) not null,
	tm_param_name varchar(128) not null,
	tm_param_num varchar(32),
	tm_param_type varchar(32),
	tm_param_bdh varchar(256),
	struct varchar(256),
	-- the satellite whose parameter this is
	owner_id integer not null,
	sat_id integer references satellite(sat_id),
	create_time timestamp default now(),
	create_user varchar(64)
);

create or replace view tm_param_view as select * from tm_param;

create table if not exists operate_log (
	pk_id bigint primary key,
	startTime varchar(32),
	endTime varchar(32),
	appId varchar(64),
	userCode varchar(64),
	userName varchar(64),
	organCode varchar(64),
	organName varchar(128),
	clientIp varchar(64),
	result varchar(512),
	operateType varchar(32),
	entityCode varchar(64),
	entityName varchar(128),
	operateContent text
);

create table if not exists query_log (
	pk_id bigint primary key,
	startTime varchar(32),
	endTime varchar(32),
	appId varchar(64),
	userCode varchar(64),
	userName varchar(64),
	organCode varchar(64),
	organName varchar(128),
	clientIp varchar(64),
	result varchar(32),
	flowNo varchar(64),
	queryType varchar(32),
	deviceCode varchar(64),
	deviceName varchar(128),
	dataTypeCode varchar(64),
	dataTypeName varchar(128),
	parameterCode varchar(64),
	parameterName varchar(128),
	queryBeginTime varchar(32),
	queryEndTime varchar(32),
	queryCondition text,
	queryPurpose varchar(32)
);
