package norsaria.companyuser.mobileapp.socket

/** The sync server connection: connect() keeps it up (reconnecting) until disconnect(). */
interface SyncSocketContract : SocketContract
