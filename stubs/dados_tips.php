<?php
// Stand-in of the tips server: runs the select it is given on the local MariaDB and answers the rows
// as a JSON array of objects.
mysqli_report(MYSQLI_REPORT_OFF);
$db = new mysqli('localhost', 'root', '', 'tips');
$db->set_charset('utf8mb4');
$result = $db->query($_GET['select'] ?? '');
if (!$result) {
	http_response_code(500);
	exit('Erro: ' . $db->error);
}
echo json_encode($result->fetch_all(MYSQLI_ASSOC));
