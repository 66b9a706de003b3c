package norsaria.companyuser.mobileapp.socket

/** The real-time server connection: connect() keeps it up (reconnecting) until disconnect(). */
interface RealSocketContract : SocketContract
